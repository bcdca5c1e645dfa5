/*
 * Fades in the child's background as the view with id appbar moves: the coordinator calls back
 * whenever that view changes, and the size of its vertical offset becomes the background alpha.
 */
package com.mirero.merchantplatform.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mirero.merchantplatform.R;

/**
 * 随依赖视图滚动改变背景透明度的Behavior
 * */
public class UserBarBehavior extends CoordinatorLayout.Behavior<View> {
    public boolean enabled = true;
    public UserBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if(dependency.getId()== R.id.appbar){
            return true;
        }
        return false;
    }


    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        int y = Math.abs((int) dependency.getY());
        Log.e("testdebug", "onDependentViewChanged: "+y );
        // Alpha is the absolute y capped at 255, so y -100 gives 100 and anything past -255 is
        // fully opaque; mutate keeps the change off other views sharing the same drawable.
        child.getBackground().mutate().setAlpha(Math.min(y,255));
        return super.onDependentViewChanged(parent, child, dependency);
    }

}
