/*
 * Resolves by reflection, through the generic superclasses, which view-model class a screen
 * declared for MVVMActivity and MVVMFragment.
 */
package com.telvavio.lib_base.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Finds the view-model class that a screen names as its type argument. */
final class MVVMTypes {
    private MVVMTypes() {
    }

    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> screen, int index) {
        // Walks up from the screen class and skips any superclass whose argument is still a type
        // variable; example: X extends BaseActivity<B, LoginVm> gives LoginVm at index 1.
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                if (args.length > index && args[index] instanceof Class) {
                    return (Class<VM>) args[index];
                }
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }
}
