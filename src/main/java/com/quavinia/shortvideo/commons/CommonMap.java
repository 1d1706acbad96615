/*
 * Holds fixed option tables for a recruiting profile: integer ids mapped to display labels for
 * education, experience, job status, job nature, pay, head count and company size, plus reverse
 * label-to-id maps for head count and job pay, and ordered WorkYearsBean lists for pickers. The
 * maps are mutable static HashMaps filled by instance-initializer blocks, so their iteration order
 * is not id order, and the get…List methods supply a fixed display order instead. Ids 1 to 64 are
 * each used by exactly one table, so a new option needs an unused id and matching edits in every
 * table that lists it.
 */
package com.quavinia.shortvideo.commons;

import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonMap {
    /**
     * Education ids are not contiguous: 1–4 cover the middle levels and 42–44 cover the two lowest
     * and the highest, so sorting by id does not give level order; getEduList gives that order.
     */
    public static Map<Integer, String> EDU_MAP = new HashMap<Integer, String>(){
        {
            put(1,"中专/中技");
            put(2,"大专");
            put(3,"本科");
            put(4,"硕士");
            put(42,"初中及以下");
            put(43,"高中");
            put(44,"博士");

        }
    };

    /**
     * Id 41 is the "no limit" option and sits outside the 5–9 run.
     */
    public static Map<Integer, String> WORK_EXP_MAP = new HashMap<Integer, String>(){
        {
            put(5,"1年以下");
            put(6,"1-3年");
            put(7,"3-5年");
            put(8,"5-10年");
            put(9,"10年以上");
            put(41,"不限");
        }
    };

    public static Map<Integer, String> WORK_STATUS_MAP = new HashMap<Integer, String>(){
        {
            put(10,"离职-随时到岗");
            put(11,"在职-月内到岗");
            put(12,"在职-考虑机会");
            put(13,"在职-暂不考虑");
        }
    };

    public static Map<Integer, String> WORK_NATURE_MAP = new HashMap<Integer, String>(){
        {
            put(14,"全职");
            put(15,"兼职");
            put(16,"实习");
        }
    };

    /**
     * Id 17 is the "negotiable" label; 18–29 carry amounts as numeric text from 2000 to 13000 in
     * steps of 1000.
     */
    public static Map<Integer, String> EXPECTED_PAY_MAP = new HashMap<Integer, String>(){
        {
            put(17,"面议");
            put(18,"2000");
            put(19,"3000");
            put(20,"4000");
            put(21,"5000");
            put(22,"6000");
            put(23,"7000");
            put(24,"8000");
            put(25,"9000");
            put(26,"10000");
            put(27,"11000");
            put(28,"12000");
            put(29,"13000");
        }
    };

    public static Map<Integer, String> JOB_NUM_MAP = new HashMap<Integer, String>(){
        {
            put(30,"1");
            put(31,"2");
            put(32,"3");
            put(33,"4");
            put(34,"5");
            put(35,"6");
            put(36,"7");
            put(37,"8");
            put(38,"9");
            put(39,"10");
            put(40,"10人以上");
        }
    };

    /**
     * Exact inverse of JOB_NUM_MAP, e.g. "10" maps to 39 and 39 maps back to "10"; an entry added
     * to one map needs its mirror in the other.
     */
    public static Map<String, Integer> JOB_NUM_MAP_ID = new HashMap<String, Integer>(){
        {
            put("1",30);
            put("2",31);
            put("3",32);
            put("4",33);
            put("5",34);
            put("6",35);
            put("7",36);
            put("8",37);
            put("9",38);
            put("10",39);
            put("10人以上",40);
        }
    };

    /**
     * Ids 45 and 46 both carry "1000", so a lookup by label cannot tell them apart; 64 is the
     * open-ended top band.
     */
    public static Map<Integer, String> JOB_PAY_MAP = new HashMap<Integer, String>(){
        {
            put(45,"1000");
            put(46,"1000");

            put(47,"2000");
            put(48,"3000");
            put(49,"4000");
            put(50,"5000");
            put(51,"6000");
            put(52,"7000");
            put(53,"8000");
            put(54,"9000");
            put(55,"10000");
            put(56,"11000");
            put(57,"12000");
            put(58,"13000");
            put(64,"13000以上");
        }
    };

    /**
     * Inverse of JOB_PAY_MAP by label; because labels are keys here, "1000" resolves only to 46,
     * so id 45 has no way back and a round trip from 45 yields 46.
     */
    public static Map<String, Integer> JOB_PAY_MAP_ID = new HashMap<String, Integer>(){
        {
            put("1000",46);
            put("2000",47);
            put("3000",48);
            put("4000",49);
            put("5000",50);
            put("6000",51);
            put("7000",52);
            put("8000",53);
            put("9000",54);
            put("10000",55);
            put("11000",56);
            put("12000",57);
            put("13000",58);
            put("13000以上",64);
        }
    };

    public static Map<Integer, String> PERSON_RANGE_MAP = new HashMap<Integer, String>(){
        {
            put(59,"0-19");
            put(60,"20-99");
            put(61,"100-499");
            put(62,"500-999");
            put(63,"1000以上");
        }
    };

    /**
     * Builds a new list on each call in level order rather than id order: 42, 43, then 1–4, then
     * 44. The trailing {} makes an anonymous ArrayList subclass that otherwise behaves like a
     * plain ArrayList.
     */
    public static List<WorkYearsBean> getEduList(){
        List<WorkYearsBean> lis = new ArrayList<WorkYearsBean>() {};
        lis.add(new WorkYearsBean(42,"初中及以下"));
        lis.add(new WorkYearsBean(43,"高中"));
        lis.add(new WorkYearsBean(1,"中专/中技"));
        lis.add(new WorkYearsBean(2,"大专"));
        lis.add(new WorkYearsBean(3,"本科"));
        lis.add(new WorkYearsBean(4,"硕士"));
        lis.add(new WorkYearsBean(44,"博士"));
        return lis;
    }

    /**
     * Follows id order except that 41, the "no limit" option, comes last.
     */
    public static List<WorkYearsBean> getWorkExpList(){
        List<WorkYearsBean> lis = new ArrayList<WorkYearsBean>() {};
        lis.add(new WorkYearsBean(5,"1年以下"));
        lis.add(new WorkYearsBean(6,"1-3年"));
        lis.add(new WorkYearsBean(7,"3-5年"));
        lis.add(new WorkYearsBean(8,"5-10年"));
        lis.add(new WorkYearsBean(9,"10年以上"));
        lis.add(new WorkYearsBean(41,"不限"));
        return lis;
    }

    public static List<WorkYearsBean> getScaleList(){
        List<WorkYearsBean> lis = new ArrayList<WorkYearsBean>() {};
        lis.add(new WorkYearsBean(59,"0-19"));
        lis.add(new WorkYearsBean(60,"20-99"));
        lis.add(new WorkYearsBean(61,"100-499"));
        lis.add(new WorkYearsBean(62,"500-999"));
        lis.add(new WorkYearsBean(63,"1000以上"));
        return lis;
    }

    /**
     * Omits id 45, so every id offered here maps back to itself through JOB_PAY_MAP_ID.
     */
    public static List<WorkYearsBean> getJobPayList(){
        List<WorkYearsBean> lis = new ArrayList<WorkYearsBean>() {};
        lis.add(new WorkYearsBean(46,"1000"));
        lis.add(new WorkYearsBean(47,"2000"));
        lis.add(new WorkYearsBean(48,"3000"));
        lis.add(new WorkYearsBean(49,"4000"));
        lis.add(new WorkYearsBean(50,"5000"));
        lis.add(new WorkYearsBean(51,"6000"));
        lis.add(new WorkYearsBean(52,"7000"));
        lis.add(new WorkYearsBean(53,"8000"));
        lis.add(new WorkYearsBean(54,"9000"));
        lis.add(new WorkYearsBean(55,"10000"));
        lis.add(new WorkYearsBean(56,"11000"));
        lis.add(new WorkYearsBean(57,"12000"));
        lis.add(new WorkYearsBean(58,"13000"));
        lis.add(new WorkYearsBean(64,"13000以上"));
        return lis;
    }

}
