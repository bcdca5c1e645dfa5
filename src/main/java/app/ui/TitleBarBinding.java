/*
 * Renders a title bar from nine bindable values: title and subtitle text, a start drawable on the
 * title, a background, two click listeners, a right icon and two visibility flags. Each setter
 * stores its value in the base-class field, sets one bit from 1 to 256 and requests a rebind;
 * invalidateAll sets bit 512 instead. executeBindings copies and clears the bits and derives
 * visibilities from null, empty and Boolean values. It then writes only to views whose own bit, or
 * the full bit, is set.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import androidx.appcompat.content.res.AppCompatResources;

public class TitleBarBinding extends TitleBarBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    /**
     * Two views beyond the base six, mapped at bindings[6] and bindings[7].
     */
    public final ImageView ivLeftIcon;
    
    public final ImageView ivRightIcon;
    
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to the full bit
     * 512.
     */
    public long dirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Each known id calls its setter; an unknown id returns false, and a value of the wrong
          // type throws ClassCastException at the cast.
          if (BR.leftIcon == variableId) {
            setLeftIcon((Drawable) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        } else if (BR.showRight == variableId) {
            setShowRight((Boolean) variable);
        } else if (BR.leftClick == variableId) {
            setLeftClick((View.OnClickListener) variable);
        } else if (BR.hideLeft == variableId) {
            setHideLeft((Boolean) variable);
        } else if (BR.rightClick == variableId) {
            setRightClick((View.OnClickListener) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.rightIcon == variableId) {
            setRightIcon((Drawable) variable);
        } else { return false;
        }
        return true;
    }

     /**
      * Every setter here follows the same pattern: field first, then the bit under the lock, then
      * a property-change notice and a rebind request. Bit values run 1, 2, 4 up to 256 in the
      * order of setVariable.
      */
     public void setLeftIcon(Drawable value) {
        this.leftIcon = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.leftIcon);
        super.requestRebind();
    }

     public void setTitle(String value) {
        this.title = value;
          synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
     public void setBackground(Drawable value) {
        this.background = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
     public void setShowRight(Boolean value) {
            this.showRight = value;
              synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.showRight);
        super.requestRebind();
    }

    @Override
     public void setLeftClick(View.OnClickListener value) {
        this.leftClick = value;
          synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.leftClick);
        super.requestRebind();
    }

    @Override
     public void setHideLeft(Boolean value) {
            this.hideLeft = value;
              synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.hideLeft);
        super.requestRebind();
    }

    @Override
     public void setRightClick(View.OnClickListener value) {
        this.rightClick = value;
          synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.rightClick);
        super.requestRebind();
    }

    @Override
     public void setSubtitle(String value) {
        this.subtitle = value;
          synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
     public void setRightIcon(Drawable value) {
        this.rightIcon = value;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable leftIcon = this.leftIcon;
        String title = this.title;
        Drawable anonymousBackground = this.background;
        Boolean showRight = this.showRight;
        View.OnClickListener leftClick = this.leftClick;
        Boolean hideLeft = this.hideLeft;
        View.OnClickListener rightClick = this.rightClick;
        String subtitle = this.subtitle;
        Drawable rightIcon = this.rightIcon;
        int titleVisibility = 0;
        boolean backgroundMissing = false;
        int showRightInt = 0;
        int rightClickInt = 0;
        int hideLeftInt = 0;
        int leftIconVISIBLEGONE = 0;

        // Each mask pairs one value bit with the full bit 0x200; for example, 0x202 means title
        // (2) or full refresh (512).
        if ((dirtyFlags & 0x202) != 0) {


                    // TextUtils.isEmpty treats null and empty alike, so either hides tvTitle with
                    // View.GONE, while any non-empty title makes it VISIBLE.
                    boolean titleEmpty = TextUtils.isEmpty(title);
                if((dirtyFlags & 0x202) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x200000;
                    }
                    else {
                            dirtyFlags |= 0x100000;
                    }
                }

            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x204) != 0) {


                    backgroundMissing = (anonymousBackground) == null;
                if((dirtyFlags & 0x204) != 0) {
                    if(backgroundMissing) {
                            dirtyFlags |= 0x2000;
                    }
                    else {
                            dirtyFlags |= 0x1000;
                    }
                }
        }
        if ((dirtyFlags & 0x208) != 0) {


                    // A null showRight unboxes to false, so ivRight stays GONE until true is set;
                    // H5WebBinding sets it to true on its full refresh.
                    boolean showRightValue = ViewDataBinding.safeUnbox(showRight);
                if((dirtyFlags & 0x208) != 0) {
                    if(showRightValue) {
                            dirtyFlags |= 0x80000;
                    }
                    else {
                            dirtyFlags |= 0x40000;
                    }
                }

            showRightInt = showRightValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x210) != 0) {


                    // A null leftClick gives View.GONE for ivRightIcon and any listener gives
                    // VISIBLE; the same listener is attached to ivRightIcon below.
                    boolean leftClickMissing = (leftClick) == null;
                if((dirtyFlags & 0x210) != 0) {
                    if(leftClickMissing) {
                            dirtyFlags |= 0x800;
                    }
                    else {
                            dirtyFlags |= 0x400;
                    }
                }

            rightClickInt = leftClickMissing ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x220) != 0) {


                    // hideLeft works inverted: true gives View.GONE for ivLeft, while false or
                    // null keeps it VISIBLE.
                    boolean hideLeftValue = ViewDataBinding.safeUnbox(hideLeft);
                if((dirtyFlags & 0x220) != 0) {
                    if(hideLeftValue) {
                            dirtyFlags |= 0x8000;
                    }
                    else {
                            dirtyFlags |= 0x4000;
                    }
                }

            hideLeftInt = hideLeftValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x300) != 0) {


                    // rightIcon drives ivLeftIcon: null hides it, a drawable shows it, and the
                    // drawable itself is set on ivLeftIcon below.
                    boolean rightIconMissing = (rightIcon) == null;
                if((dirtyFlags & 0x300) != 0) {
                    if(rightIconMissing) {
                            dirtyFlags |= 0x20000;
                    }
                    else {
                            dirtyFlags |= 0x10000;
                    }
                }

            leftIconVISIBLEGONE = rightIconMissing ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x204) != 0) {
            // without an own background the status bar gradient is used
            if (backgroundMissing) {
                anonymousBackground = AppCompatResources.getDrawable(this.layoutRoot.getContext(), R.drawable.bg_gradient_statusbar);
            }
        } else {
            anonymousBackground = null;
        }
        if ((dirtyFlags & 0x220) != 0) {
            this.ivLeft.setVisibility(hideLeftInt);
        }
        if ((dirtyFlags & 0x208) != 0) {
            this.ivRight.setVisibility(showRightInt);
        }
        if ((dirtyFlags & 0x300) != 0) {
            // The drawable is passed through even when null, so a hidden ivLeftIcon also drops its
            // previous image.
            ImageViewBindingAdapter.setImageDrawable(this.ivLeftIcon, rightIcon);
            this.ivLeftIcon.setVisibility(leftIconVISIBLEGONE);
        }
        if ((dirtyFlags & 0x210) != 0) {
            this.ivRightIcon.setOnClickListener(leftClick);
            this.ivRightIcon.setVisibility(rightClickInt);
        }
        if ((dirtyFlags & 0x201) != 0) {
            // leftIcon becomes the start compound drawable of tvTitle, so it sits next to the
            // title text and shares its visibility.
            TextViewBindingAdapter.setDrawableStart(this.tvTitle, leftIcon);
        }
        if ((dirtyFlags & 0x202) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x204) != 0) {
            // When backgroundMissing is false, the caller's drawable is used unchanged.
            ViewBindingAdapter.setBackground(this.layoutRoot, anonymousBackground);
        }
        if ((dirtyFlags & 0x240) != 0) {
            // rightClick goes on the layoutRight container, so taps anywhere in it reach the
            // listener; passing null removes the previous one.
            this.layoutRight.setOnClickListener(rightClick);
        }
        if ((dirtyFlags & 0x280) != 0) {
            // A null subtitle is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
    }
    
    /**
     * Eight mapped slots: 0 layoutRoot, 1 ivLeft, 2 ivRight, 3 tvSubtitle, 4 layoutRight, 5
     * tvTitle, 6 ivLeftIcon, 7 ivRightIcon; the base class receives the first six in its own
     * parameter order.
     */
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivLeftIcon = (ImageView) bindings[6];
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon = (ImageView) bindings[7];
        this.ivRightIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutRight.setTag(null);
        this.tvSubtitle.setTag(null);

        setRootTag(root);
        // With every value still null, the first pass hides tvTitle, ivRight, ivLeftIcon and
        // ivRightIcon, shows ivLeft, and applies the gradient background.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
