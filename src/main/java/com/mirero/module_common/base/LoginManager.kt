/*
 * Keeps a process-wide list of login-success listeners and a login gate. checkLogin runs the
 * callback at once when the cached user is logged in. Otherwise it opens the login flow with the
 * target route, and after login, notify passes that route to every registered listener.
 */
package com.mirero.module_common.base

import android.app.Activity
import android.content.Context
import app.cache.UserCacheHolder
import logging.Logger
import app.route.RouteHelper

class LoginManager {

    companion object{
        init {
            Logger.debug("LoginManager=companion==init=>")
        }

        /**
         * Held in the companion, so listeners stay referenced until removeObserver or
         * removeAllObserver is called. Each listener is stored at most once.
         */
        private var listenerList = arrayListOf<OnLoginSuccessListener>()

        //添加login监听
        fun addObserver(l: OnLoginSuccessListener){
            Logger.debug("LoginManager=addObserver=l==$l=>")
            if (!listenerList.contains(l)){
                listenerList.add(l)
            }
            Logger.debug("LoginManager=addObserver=listenerList==$listenerList=>")
        }


        /**检测 是否登录
         * context 用户获取 页面跳转
         * targetRouteUrl 跳转到登录页面时携带的目标页面
         * success 已登录时的回调
         */
        fun checkLogin(context: Context?,targetRouteUrl: String?,success: ()->Unit){
            if (UserCacheHolder.getInstance().isLoggedIn()){ success.invoke() }else{
                // With a null or non-Activity context nothing happens, and success is not called.
                if (context is Activity) RouteHelper.runWithLoginLoading(context,targetRouteUrl)
            }
        }

        //触发所有监听
        fun notify(targetRouteUrl: String) {
            Logger.debug("LoginManager=notify=listenerList==$listenerList=>")
            listenerList.forEach {
                it.onLoginSuccess(targetRouteUrl)
            }
        }

        //删除addObserver(l: OnLoginSuccessListener) 的 指定 login监听
        fun removeObserver(l: OnLoginSuccessListener) {
            Logger.debug("LoginManager=removeObserver=listenerList==$l=>")
            if (listenerList.contains(l)){
                listenerList.remove(l)
            }
        }

        //删除addObserver(l: OnLoginSuccessListener) 的 所有 login监听
        fun removeAllObserver(){
            listenerList.clear()
        }


    }
}
