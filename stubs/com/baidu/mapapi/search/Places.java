/*
 * Part of the plain stand-in for the Baidu map and location SDKs (com.baidu.mapapi.search,
 * com.baidu.location), which look places up on Baidu's servers; here a fixed list of a few
 * real places in five Chinese cities, with approximate bd09ll coordinates. The suggestion search
 * looks names up here and the location stand-in takes its address from the nearest place.
 */
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;

        Place(String name, String address, String province, String city, String district, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        add("天安门广场", "东长安街", "北京市", "北京市", "东城区", 39.915119, 116.403963);
        add("故宫博物院", "景山前街4号", "北京市", "北京市", "东城区", 39.924091, 116.403414);
        add("北京西站", "莲花池东路118号", "北京市", "北京市", "丰台区", 39.901201, 116.328812);
        add("北京南站", "永外大街车站路12号", "北京市", "北京市", "丰台区", 39.871146, 116.385296);
        add("中关村", "中关村大街", "北京市", "北京市", "海淀区", 39.989583, 116.316017);
        add("国家体育场", "国家体育场南路1号", "北京市", "北京市", "朝阳区", 39.999996, 116.403574);
        add("国贸", "建国门外大街1号", "北京市", "北京市", "朝阳区", 39.915132, 116.466489);
        add("外滩", "中山东一路", "上海市", "上海市", "黄浦区", 31.245631, 121.496647);
        add("人民广场", "人民大道", "上海市", "上海市", "黄浦区", 31.238016, 121.481716);
        add("东方明珠", "世纪大道1号", "上海市", "上海市", "浦东新区", 31.245944, 121.506191);
        add("陆家嘴", "陆家嘴环路", "上海市", "上海市", "浦东新区", 31.242700, 121.513800);
        add("上海虹桥站", "申贵路1500号", "上海市", "上海市", "闵行区", 31.200032, 121.326504);
        add("徐家汇", "肇嘉浜路1111号", "上海市", "上海市", "徐汇区", 31.199920, 121.443538);
        add("广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", 23.112416, 113.330791);
        add("天河城", "天河路208号", "广东省", "广州市", "天河区", 23.138024, 113.329334);
        add("珠江新城", "花城大道", "广东省", "广州市", "天河区", 23.125311, 113.331027);
        add("北京路步行街", "北京路", "广东省", "广州市", "越秀区", 23.131312, 113.275813);
        add("广州南站", "南站北路", "广东省", "广州市", "番禺区", 22.994710, 113.275631);
        add("深圳市民中心", "福中三路", "广东省", "深圳市", "福田区", 22.549385, 114.065789);
        add("华强北", "华强北路", "广东省", "深圳市", "福田区", 22.549329, 114.093541);
        add("世界之窗", "深南大道9037号", "广东省", "深圳市", "南山区", 22.540319, 113.979620);
        add("深圳湾公园", "滨海大道", "广东省", "深圳市", "南山区", 22.517436, 113.954739);
        add("深圳大学", "南海大道3688号", "广东省", "深圳市", "南山区", 22.540397, 113.941608);
        add("深圳北站", "致远中路28号", "广东省", "深圳市", "龙华区", 22.615134, 114.035719);
        add("西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", 30.248426, 120.155017);
        add("浙江大学紫金港校区", "余杭塘路866号", "浙江省", "杭州市", "西湖区", 30.308613, 120.091232);
        add("武林广场", "武林广场", "浙江省", "杭州市", "拱墅区", 30.277746, 120.169723);
        add("杭州东站", "天城路1号", "浙江省", "杭州市", "上城区", 30.296527, 120.219105);
        add("钱江新城", "富春路", "浙江省", "杭州市", "上城区", 30.250021, 120.218011);
    }

    private static void add(String name, String address, String province, String city, String district, double lat, double lng) {
        PLACES.add(new Place(name, address, province, city, district, lat, lng));
    }

    private Places() {
    }

    /**
     * Places whose name or address holds the keyword, in the given city when one is given
     * ("深圳" and "深圳市" name the same city).
     */
    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (Place place : PLACES) {
            if (city != null && !city.isEmpty() && !cityName(city).equals(cityName(place.city))) {
                continue;
            }
            if (place.name.contains(key) || place.address.contains(key)) {
                found.add(place);
            }
        }
        return found;
    }

    /** The places sorted by distance from the point, nearest first. */
    public static List<Place> nearest(final double lat, final double lng) {
        List<Place> sorted = new ArrayList<>(PLACES);
        Collections.sort(sorted, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
            }
        });
        return sorted;
    }

    /**
     * Gives squared distance in degrees, with longitude scaled by the cosine of the query
     * latitude, so it only ranks and is not metres. At latitude 39.9 the cosine is about 0.77, so
     * one degree of longitude counts as 0.77.
     */
    private static double distance(Place place, double lat, double lng) {
        double dLat = place.lat - lat;
        double dLng = (place.lng - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    private static String cityName(String city) {
        String name = city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
