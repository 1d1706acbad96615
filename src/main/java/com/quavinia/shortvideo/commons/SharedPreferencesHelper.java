/*
 * Wraps one private SharedPreferences file, named at construction, storing each value by its
 * runtime type and reading it back by the type of a supplied default. One editor is created in the
 * constructor and reused, and every write method commits at once, so each change is saved
 * synchronously before the call returns.
 */
package com.quavinia.shortvideo.commons;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/*
    Application 级别，获取某个sharedpreferences
    ManageProvider = new SharedPreferencesHelper(this,"Lemon");
    向默认sharedpreferences文件写入
    ManageProvider.put("key", "value");
    在默认sharedpreferences文件中获取的值
    ManageProvider.getSharedPreference("key", "");
 */
public class SharedPreferencesHelper {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context,String packagename){
        //获取preferences file
        sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE) ;
        editor = sharedPreferences.edit();
    }
    //向preferences 存入
    public void put(String key,Object object){
        // The type is chosen by instanceof; any other object, e.g. a Double 1.5, is stored as the
        // string "1.5" and must be read back with a String default. A null object reaches toString
        // and throws NullPointerException.
        if(object instanceof String){
            editor.putString(key,(String) object);
        }else if(object instanceof Integer){
            editor.putInt(key,(Integer) object);
        }else if(object instanceof Boolean){
            editor.putBoolean(key,(Boolean) object);
        }else if(object instanceof Float){
            editor.putFloat(key,(Float) object);
        }else if(object instanceof Long){
            editor.putLong(key,(Long) object);
        }else{
            editor.putString(key,object.toString());
        }
        // The boolean result of commit is ignored, so a failed write goes unreported.
        editor.commit();
    }
    /**
     * 获取保存共享首选项的值
     *
     * @param key
     * @param object
     */
    public Object getSharedPreference(String key, Object object) {
        // The default's type picks the getter, so it must match the stored type; a value saved as
        // Integer and read with a String default fails with ClassCastException. A null or
        // other-typed default falls through to getString(key, null).
        if (object instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) object);
        }
        else if (object instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) object);
        }
        else if (object instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) object);
        }
        else if (object instanceof Long) {
            return sharedPreferences.getLong(key, (Long) object);
        }
        else if (object instanceof String) {
            return sharedPreferences.getString(key, (String) object);
        }
        return  sharedPreferences.getString(key, null);
    }
    //移除 sharedpreferences中指定的key
    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }
    //清除所有数据
    public void clear(){
        editor.clear();
        editor.commit();
    }
    //判断sharedPreferences文件中是否包含指定key
    public Boolean contain(String key){
        return sharedPreferences.contains(key);
    }
    //获取所有 value
    public Map<String, ?> getAll(){
        return sharedPreferences.getAll();
    }
}
