/*
 * Reads and writes app settings and session data in SharedPreferences through one lazily created
 * shared instance. Each value lives in its own preferences file named with the same string as its
 * key, so each getter and setter pair must keep that string identical; renaming it leaves the old
 * value unread. Setters use apply(), which updates the in-memory copy at once and writes to disk
 * in the background, so a getter called straight after sees the new value. Getters return a fixed
 * default when nothing is stored.
 */
package com.minovan.freeads.sharedPreferencesHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SharedPreferencesHelper {


    private static SharedPreferencesHelper sharedPreferencesHelper;
    private final static String TALK_BACK_STATE = "talk_back_state";


    /**
     * Creates the instance on the first call and returns the same object afterwards. The class
     * keeps no per-call fields, so every method works only through the Context passed in.
     */
    public static SharedPreferencesHelper getInstance() {
        if (sharedPreferencesHelper == null) {
            sharedPreferencesHelper = new SharedPreferencesHelper();
        }
        return sharedPreferencesHelper;
    }

    private SharedPreferencesHelper() {

    }



    /**
     * The Integer is unboxed for putInt, so passing null throws a NullPointerException.
     * getNumOpenScreenAdditional returns 0 while nothing is stored.
     */
    public void setNumOpenScreenAdditional(Context context, Integer numOpen) {
        SharedPreferences sharedPref = context.getSharedPreferences("NumOpenScreenAdditionalLetzGetz_App_1.0.85",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("NumOpenScreenAdditionalLetzGetz_App_1.0.85", numOpen);
        editor.apply();
    }

    public void setTalkBackState(final Context context, boolean isTalkBack) {
        SharedPreferences sharedPref = context.getSharedPreferences(TALK_BACK_STATE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(TALK_BACK_STATE, isTalkBack);
        editor.apply();
    }

    /**
     * Returns true when the flag was never saved, so a fresh install reads as on.
     */
    public boolean getTalkBackState(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(TALK_BACK_STATE,
                Context.MODE_PRIVATE);
        return sharedPref.getBoolean(TALK_BACK_STATE, true);
    }

    public Integer getNumOpenScreenAdditional(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("NumOpenScreenAdditionalLetzGetz_App_1.0.85",
                Context.MODE_PRIVATE);
        return sharedPref.getInt("NumOpenScreenAdditionalLetzGetz_App_1.0.85", 0);
    }

    /**
     * Stored as an int in its own "verify" file; getVerify returns 48 while nothing has been
     * saved. A null argument throws on unboxing.
     */
    public void setVerify(Context context, Integer isVerify) {
        SharedPreferences sharedPref = context.getSharedPreferences("verify",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("verify", isVerify);
        editor.apply();
    }

    public Integer getVerify(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("verify",
                Context.MODE_PRIVATE);

        return sharedPref.getInt("verify", 48);
    }





    /**
     * setUserRegister and setUserP each keep one string in their own file, and getUserRegister and
     * getUserP read them back as "" when unset.
     */
    public void setUserRegister(Context context, String pUserName) {
        SharedPreferences.Editor ed; //Создаем переменную ed для редактирования значения
        ed = context.getSharedPreferences("username_register", context.MODE_PRIVATE).edit();
        /*Поcле того как мы создали и инициализировали объект ed,
         мы можем добавить в наш sharedPrefereneces желаемое значение,
         соответственно для строки мы используем putString,
         для целых значений - putInt, для boolean - putBoolean*/
        ed.putString("username_register", pUserName);
        ed.apply();
    }

    public void setUserP(Context context, String pUserName) {
        SharedPreferences.Editor ed; //Создаем переменную ed для редактирования значения
        ed = context.getSharedPreferences("username_p", context.MODE_PRIVATE).edit();
        /*Поcле того как мы создали и инициализировали объект ed,
         мы можем добавить в наш sharedPrefereneces желаемое значение,
         соответственно для строки мы используем putString,
         для целых значений - putInt, для boolean - putBoolean*/
        ed.putString("username_p", pUserName);
        ed.apply();
    }

    /**
     * Both strings go through one editor, so a single apply() stores the name and password
     * together in the "username_password" file.
     */
    public void setUserFeatures(Context context, String userName, String pUserPass) {

        SharedPreferences.Editor ed; //Создаем переменную ed для редактирования значения
        ed = context.getSharedPreferences("username_password", context.MODE_PRIVATE).edit();
        /*Поcле того как мы создали и инициализировали объект ed,
         мы можем добавить в наш sharedPrefereneces желаемое значение,
         соответственно для строки мы используем putString,
         для целых значений - putInt, для boolean - putBoolean*/
        ed.putString("username", userName);
        ed.putString("password", pUserPass);
        ed.apply();
    }

    public String getUserRegister(Context context) {

        SharedPreferences sp;  //Создаем переменную sp
        //Начинаем с ней работать с помощью getsharedPrefereneces
        //Передаем в нее имя в кавычках и режим работы
        sp = context.getSharedPreferences("username_register", context.MODE_PRIVATE);
        String userlogin = sp.getString("username_register", "");
        return userlogin;
    }
    public String getUserP(Context context) {

        SharedPreferences sp;  //Создаем переменную sp
        //Начинаем с ней работать с помощью getsharedPrefereneces
        //Передаем в нее имя в кавычках и режим работы
        sp = context.getSharedPreferences("username_p", context.MODE_PRIVATE);
        String userlogin = sp.getString("username_p", "");
        return userlogin;
    }

    /**
     * Builds a one-entry map from the stored name to the stored password. With nothing saved, the
     * map still has one entry, "" mapped to "".
     */
    public Map<String, String> getUserFeatures(Context context) {

        SharedPreferences sp;  //Создаем переменную sp
        //Начинаем с ней работать с помощью getsharedPrefereneces
        //Передаем в нее имя в кавычках и режим работы
        sp = context.getSharedPreferences("username_password", context.MODE_PRIVATE);
        String username = sp.getString("username", "");
        String password = sp.getString("password", "");
        Map<String, String> privateMap = new HashMap<>();
        privateMap.put(sp.getString("username", ""), sp.getString("password", ""));
        return privateMap;
    }

    public void setNumSite(Context context, Integer site) {
        SharedPreferences sharedPref = context.getSharedPreferences("site",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("site", site);
        editor.apply();
    }

    /**
     * Reads back as 2 when setNumSite was never called.
     */
    public Integer getNumSite(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("site",
                Context.MODE_PRIVATE);

        return sharedPref.getInt("site", 2);
    }

    public void setServer(Context context, String server) {
        SharedPreferences sharedPref = context.getSharedPreferences("baseUrl",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("baseUrl", server);
        editor.apply();
    }

    /**
     * Returns the stored base URL, or the default one when none is stored. Two exact bare
     * host-and-port strings are replaced with full base URLs ending in /JCExec/, one of them on a
     * different host. Any other string, including either of those two with a trailing slash, comes
     * back unchanged. For example, a stored value equal to the first bare address returns that
     * address followed by "/JCExec/".
     */
    public String getServer(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("baseUrl",
                Context.MODE_PRIVATE);

        String urlServer = sharedPref.getString("baseUrl", "http://ads-server.example:9090/JCExec/");

        if(urlServer.equals("http://ads-server.example:9090")){
            urlServer = "http://ads-server.example:9090/JCExec/";
        }
        if(urlServer.equals("http://203.0.113.10:8080")){
            urlServer = "http://203.0.113.20:8080/JCExec/";
        }
        return urlServer;
    }

    public void setIsShowDashboard(Context context, Integer IsShowDashboard) {
        SharedPreferences sharedPref = context.getSharedPreferences("isShowDashboard1.0.143LetzGetz_App_1.0.85",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("isShowDashboard1.0.143LetzGetz_App_1.0.85", IsShowDashboard);
        editor.apply();
    }

    /**
     * Returns 0 while nothing has been stored.
     */
    public Integer getIsShowDashboard(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("isShowDashboard1.0.143LetzGetz_App_1.0.85",
                Context.MODE_PRIVATE);

        return sharedPref.getInt("isShowDashboard1.0.143LetzGetz_App_1.0.85", 0);
    }

    public void setSessionToken(Context context, String sessionToken) {
        SharedPreferences sharedPref = context.getSharedPreferences("SessionToken",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("SessionToken", sessionToken);
        editor.apply();
    }

    /**
     * Returns "" when no token has been saved.
     */
    public String getSessionToken(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("SessionToken",
                Context.MODE_PRIVATE);
        return sharedPref.getString("SessionToken", "");
    }

    public void setLastTimeCheckNewVersion(Context context, long time) {
        SharedPreferences sharedPref = context.getSharedPreferences("timeCheckNewVersion1.0.143LetzGetz_App_1.0.85",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("timeCheckNewVersion1.0.143LetzGetz_App_1.0.85", time);
        editor.apply();
    }

    /**
     * Returns 0 when no time has ever been stored.
     */
    public long getLastTimeCheckNewVersion(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("timeCheckNewVersion1.0.143LetzGetz_App_1.0.85",
                Context.MODE_PRIVATE);
        return sharedPref.getLong("timeCheckNewVersion1.0.143LetzGetz_App_1.0.85", 0);
    }


    /**
     * Parses a stored JSON array into a LinkedList of Integer; the TypeToken subclass keeps the
     * generic element type available to Gson at run time. When nothing is stored, the default is
     * "", and Gson returns null for empty input, so callers get null rather than an empty list.
     */
    public List<Integer> getListFavorUser(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("ListFavorUserAndroid",
                Context.MODE_PRIVATE);
        String json = sharedPref.getString("ListFavorUserAndroid", "");
        Gson gson = new Gson();
        Type type = new TypeToken<LinkedList<Integer>>() {
        }.getType();
        return (List<Integer>) gson.fromJson(json, type);

    }




}
