/*
 * Binds the about-us screen. It maps the layout's views, nests the title-bar binding, and sends
 * clicks on four views through numbered listeners to an AboutUsVm. mDirtyFlags holds the pending
 * work. invalidateAll sets it to 2, which makes the next executeBindings attach the listeners,
 * border shapes and subtitle once. setVm sets bit 1, which executeBindings clears without touching
 * any view, because each click handler reads mVm at click time. Every executeBindings pass ends by
 * flushing the title-bar binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.setting.vm.AboutUsVm;
import app.ui.TitleBarBaseBinding;

public class AboutUsBinding extends AboutUsBindingBase implements OnClickListener.Listener {
  /**
   * The root (slot 0) includes base_title_bar_layout, and its binding lands in slot 8 of the
   * 11-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Views that have ids but no bound expressions take slots 9 and 10, and the constructor hands
   * them to the base class.
   */
  public static final SparseIntArray VIEW_IDS;

  public final View.OnClickListener hotlineClick;

  public final View.OnClickListener websiteClick;

  public final View.OnClickListener upgradeClick;

  public final View.OnClickListener copyUrlClick;

  public final LinearLayout root;

  public final LinearLayout upgradeRow;

  public final TextView mboundView2O;

  public final LinearLayout websiteRow;

  public final LinearLayout hotlineRow;

  public final TextView tvVersion;

  public final TextView websiteText;

  public final TextView copyUrlText;

  public final TitleBarBaseBinding titleBar;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 2.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {8}, new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.im_image, 9);
    VIEW_IDS.put(R.id.tv_versions, 10);
  }

  public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 11 slots: 0-7 from tagged views, 8 from the included title bar, and 9-10
    // from VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  public AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (ImageFilterView) bindings[9], (TextView) bindings[10]);
    this.root = (LinearLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings used to find this view.
    this.root.setTag(null);
    this.upgradeRow = (LinearLayout) bindings[1];
    this.upgradeRow.setTag(null);
    this.mboundView2O = (TextView) bindings[2];
    this.mboundView2O.setTag(null);
    this.websiteRow = (LinearLayout) bindings[3];
    this.websiteRow.setTag(null);
    this.hotlineRow = (LinearLayout) bindings[4];
    this.hotlineRow.setTag(null);
    this.tvVersion = (TextView) bindings[5];
    this.tvVersion.setTag(null);
    this.websiteText = (TextView) bindings[6];
    this.websiteText.setTag(null);
    this.copyUrlText = (TextView) bindings[7];
    this.copyUrlText.setTag(null);
    this.titleBar = (TitleBarBaseBinding) bindings[8];
    // Registering the title bar as a child binding lets it pick up this binding's lifecycle owner
    // and rebinds.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Each id picks a _internalCallbackOnClick case: 1 upgrade, 2 callPhone, and 3 and 4 both copyUrl.
    this.hotlineClick = new OnClickListener(this, 2);
    this.websiteClick = new OnClickListener(this, 3);
    this.upgradeClick = new OnClickListener(this, 1);
    this.copyUrlClick = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work in the nested title bar also counts, so callers see the screen as dirty until
      // both are bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 rather than OR-ing it drops a pending bit 1, which is harmless because
      // executeBindings only tests bit 2.
      mDirtyFlags = 2;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(int locationId, View view) {
    // Every case reads mVm at click time, so a click made before setVm does nothing rather than
    // failing.
    switch(locationId) {
      case 1: {
        // vm.upgrade()
        AboutUsVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          vm.upgrade();
        }
        break;
      }
      case 2: {
        // vm.callPhone()
        AboutUsVm vmCallPhone1 = mVm;
        boolean vmJavaLangObjectNull = (vmCallPhone1) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          vmCallPhone1.callPhone();
        }
        break;
      }
      case 3: {
        // vm.copyUrl()
        AboutUsVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          vm.copyUrl();
        }
        break;
      }
      case 4: {
        // vm.copyUrl()
        AboutUsVm vmCopyUrl = mVm;
        boolean vmJavaLangObjectNull = (vmCopyUrl) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          vmCopyUrl.copyUrl();
        }
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int index, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (BR.aboutUsVm == variableId) {
      setVm((AboutUsVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(AboutUsVm vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 1 is never tested in executeBindings, so changing the vm triggers a rebind pass but no
      // view updates.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.aboutUsVm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a flag set while the views are
      // binding survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {
      {
        this.titleBar.setSubtitle("关于我们");
        // upgradeRow triggers upgrade, hotlineRow triggers callPhone, and websiteText and
        // copyUrlText both trigger copyUrl.
        this.upgradeRow.setOnClickListener(upgradeClick);
        // Border shapes are applied only on the full pass that invalidateAll triggers, not when
        // the vm changes.
        BaseBindingAdapterKt.setBorderShape(this.mboundView2O, 10f, 1, "#448696a4", null, null, null);
        BaseBindingAdapterKt.setBorderShape(this.websiteRow, 10f, 0, null, null, null, null);
        this.hotlineRow.setOnClickListener(hotlineClick);
        BaseBindingAdapterKt.setBorderShape(this.tvVersion, 8f, 0, null, null, null, null);
        this.websiteText.setOnClickListener(websiteClick);
        this.copyUrlText.setOnClickListener(copyUrlClick);
      }
    }
    // This runs on every pass, even when no local flag was set, so title-bar changes are still
    // applied.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
