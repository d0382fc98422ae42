/*
 * Keeps a process-wide stack of open activities in one static Stack that every method reads or
 * changes. Callers push each activity as it starts, and later finish it one at a time or all
 * together. Lookups match either by identity or by simple class name. Nothing here synchronizes
 * access, so callers must use it from one thread.
 */
package com.ellero.client.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.Stack;

//用来管理Activity的工具类
public final class ActivityStack
{

    /**
     * 管理Activity的容器对象
     */
    public static final Stack<Activity> activities = new Stack<>();

    //获取Activity的栈对象
    public static Stack<Activity> getActivities(){
        return activities;
    }

    /**
     * 将指定的Activity对象弹出栈
    */
    public static final void finishActivity(Activity activity)
    {
        //判断指定对象是否存在,不存在直接返回
        if(activity == null) return;
        //循环迭代,判断当前栈中是否存在指定的对象,存在就弹出
        for (int i = activities.size() - 1;i >= 0;i --)
    {
        // Matches by reference, searching from the top, so only the topmost copy of a duplicated
        // activity is removed; the break leaves any lower copies in place.
        if(activity == activities.get(i))
        {
            activities.remove(i);
            //完成销毁
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                // isDestroyed exists only from API 17, so older versions always call finish.
                if (!activity.isDestroyed())
                {
                    activity.finish();
                }
            }
            else
            {
                activity.finish();
            }

            //跳出整个循环结构
            break;
            }
        }
    }

    //将一个Activity加入栈的顶部
    public static final void pushActivity(Activity activity)
    {
        // No duplicate check, so pushing the same activity twice stores it twice.
        activities.add(activity);
    }

    //判断RedioIndexActivity是否已存在
    public static final boolean hasRedioIndexActivity(Activity activity)
    {
        //判断指定对象是否存在,不存在直接返回
        if(activity == null) return false;
        //循环迭代,判断当前栈中是否存在RedioIndexActivity
        for (int i = activities.size() - 1;i >= 0;i --)
        {
            // The argument is only checked for null; the search itself looks for any stacked
            // activity whose simple class name is exactly RedioIndexActivity.
            if("RedioIndexActivity".equals(activities.get(i).getClass().getSimpleName())){
                return true;
            }
        }
        return false;
    }

    //栈顶的Activity
    public static Activity currentActivity()
    {
        // Throws NoSuchElementException when the stack is empty, so callers must push an activity
        // first.
        return activities.lastElement();
    }

    //判断指定类名的Activity是否在栈中
    public static boolean isActivityRunning(Context context, String simpleName)
    {
        for (Activity activity : activities)
        {
            // Walks from bottom to top and compares simple names only, so activities of different
            // packages with the same name both match.
            if (simpleName.equals(activity.getClass().getSimpleName())) return true;
        }
        return false;
    }

    /**
     * Finishes every stacked activity, bottom first, then empties the stack.
     */
    public static final void finishAll()
    {
        for (Activity activity:activities)
        {
            activity.finish();
        }
        //全部完成销毁之后清空容器对象
        activities.clear();
        }
}
