/*
 * Abstract binding base for the service tool screen, holding its list, fragment container and
 * service switcher views plus the view model field that ServiceToolBinding assigns in setVm and
 * reads on every rebind and click.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.business.servicetool.view.SwitchServiceView;
import com.mirero.module_wicapp.business.servicetool.vm.ServiceToolVm;

public abstract class ServiceToolBaseBinding extends ViewDataBinding {

	/**
	 * Null until setVm runs; ServiceToolBinding skips view model calls while it is null.
	 */
	public ServiceToolVm vm;

	public final RecyclerView recyclerView;
	public final FragmentContainerView fragmentContainer;
	public final SwitchServiceView switchServiceView;

	public ServiceToolBaseBinding(Object component, View view, int index
										, RecyclerView recyclerView
										, FragmentContainerView fragmentContainer
										, SwitchServiceView switchServiceView) {
		super(component, view, index);
		this.recyclerView = recyclerView;
		this.fragmentContainer = fragmentContainer;
		this.switchServiceView = switchServiceView;
	}


}
