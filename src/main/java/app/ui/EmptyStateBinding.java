/*
 * Shows an empty-state message in a single TextView, built from a title string, a visibility flag
 * and a top drawable. Each setter stores its value in a base-type field, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits and writes only
 * the values whose bits are set. Bits 1, 2 and 4 belong to title, visibility and image, and 8 is
 * the full refresh set by invalidateAll, which the constructor calls so the first pass writes
 * every value.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import androidx.appcompat.content.res.AppCompatResources;

public class EmptyStateBinding extends PosterDataBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    public final TextView emptyText;
    
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 8.
     */
    public long dirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // The layout maps one view; it arrives at bindings[0] and becomes emptyText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // An unknown id returns false, telling the caller the variable is not part of this
          // layout; a value of the wrong type fails its cast with ClassCastException.
          if (BR.posterTitle == variableId) {
            setPosterTitle((String) variable);
        } else if (BR.posterVisible == variableId) {
            setPosterVisible((Boolean) variable);
        } else if (BR.image == variableId) {
            setImage((Drawable) variable);
        } else { return false;
        }
        return true;
    }

    @Override
     public void setPosterTitle(String value) {
        this.title = value;
          synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.posterTitle);
        super.requestRebind();
    }

    @Override
     public void setPosterVisible(Boolean value) {
            this.visible = value;
              synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.posterVisible);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String posterTitle = this.title;
        Boolean posterVisible = this.visible;
        Drawable image = this.icon;
        boolean titleEmpty = false;
        int visibleValue = 0;
        boolean AnonymouslyImageValue = false;

        // Mask 0x9 is title bit 1 or full bit 8; masks 0xa and 0xc pair visibility and image with
        // the full bit the same way.
        if ((dirtyFlags & 0x9) != 0) {


                    titleEmpty = posterTitle == null;
                if((dirtyFlags & 0x9) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x80;
                    }
                    else {
                            dirtyFlags |= 0x40;
                    }
                }
        }
        if ((dirtyFlags & 0xa) != 0) {


                    // safeUnbox turns a null Boolean into false, so an unset visibility gives
                    // View.GONE.
                    boolean visible = ViewDataBinding.safeUnbox(posterVisible);
                if((dirtyFlags & 0xa) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x20;
                    }
                    else {
                            dirtyFlags |= 0x10;
                    }
                }

            visibleValue = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc) != 0) {

                    AnonymouslyImageValue = (image) == null;
                if((dirtyFlags & 0xc) != 0) {
                    if(AnonymouslyImageValue) {
                            dirtyFlags |= 0x200;
                    }
                    else {
                            dirtyFlags |= 0x100;
                    }
                }
        }
        // Only a null title is replaced by the fixed placeholder text; an empty but non-null title
        // is shown as it is.
        if ((dirtyFlags & 0x9) != 0) {
                if(titleEmpty) {
                    posterTitle = "暂无数据";
                }
        } else {
            posterTitle = null;
        }
        Drawable shownImage = null;
        if ((dirtyFlags & 0xc) != 0) {
            // without an own image the default "no results" image is shown
            shownImage = AnonymouslyImageValue
                    ? AppCompatResources.getDrawable(emptyText.getContext(), R.drawable.img_no_results) : image;
        }
        if ((dirtyFlags & 0x9) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, posterTitle);
        }
        if ((dirtyFlags & 0xa) != 0) {
            this.emptyText.setVisibility(visibleValue);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // The image is drawn above the text as a compound drawable, so text and picture share
            // one view and one visibility.
            TextViewBindingAdapter.setDrawableTop(this.emptyText, shownImage);
        }
    }

     public void setImage(Drawable value) {
        this.icon = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public EmptyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.emptyText = (TextView) bindings[0];
        emptyText.setTag(null);

        setRootTag(root);
        // The first pass therefore shows the placeholder text with GONE visibility and the default
        // image, until setters supply values.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
