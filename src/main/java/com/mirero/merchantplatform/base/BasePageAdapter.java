/*
 * Hands out fragments by position from a held list, so the count is always the list's size. The fm
 * and behavior values are passed to the superclass constructor and also kept in local fields.
 */
package com.mirero.merchantplatform.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import c.o.a.FragmentManager;
import c.o.a.q;

import java.util.List;

public final class BasePageAdapter extends q {
    private int behavior;
    private List<? extends Fragment> list;
    private FragmentManager fm;

    public BasePageAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> list) {
        // The superclass receives fm and behavior only here, so setFm and setBehavior change only
        // the local copies.
        super(fm, behavior);
        this.fm = fm;
        this.behavior = behavior;
        this.list = list;
    }

    public final FragmentManager getFm() {
        return fm;
    }

    public final void setFm(FragmentManager fragmentManager) {
        this.fm = fragmentManager;
    }
    public final List<Fragment> getList() {

        // This is an unchecked cast from the wildcard list type; the list is returned as is, not
        // copied.
        return (List<Fragment>)this.list;
    }

    public final void setList(List<? extends Fragment> list) {
        this.list = list;
    }

    public final int getBehavior() {
        return this.behavior;
    }

    public final void setBehavior(int i) {
        this.behavior = i;
    }

    public int getCount() {
        return this.list.size();
    }

    @NonNull
    public Fragment getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        return (Fragment)this.list.get(position);
    }
}
