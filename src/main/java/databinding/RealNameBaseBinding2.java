/*
 * Abstract binding base for a real-name form, holding a submit button, a certificate-upload widget
 * inside a frame, two radio buttons in a radio group, and a RealNameVm variable. Its constructor
 * only stores the views it is given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.SubmitButton;
import com.mirero.module_merchant.business.personalcenter.vm.RealNameVm;
import com.mirero.module_merchant.common.widget.pictureupload.CertificateUpload;

abstract public class RealNameBaseBinding2
extends ViewDataBinding {
	public final SubmitButton btnSubmit;
	public final CertificateUpload certificateUpload;
	public final FrameLayout layoutCertificate;
	public final RadioButton rbCompany;
	public final RadioButton rbPersonal;
	public final RadioGroup rgType;
	/**
	 * This field is non-final and not set here, so it stays null until assigned.
	 */
	public RealNameVm vm;
	public RealNameBaseBinding2(Object bindings, View root, int localFieldCount, SubmitButton btnSubmit, FrameLayout layoutCertificate, RadioButton rbPersonal, RadioButton rbCompany, RadioGroup rgType, CertificateUpload certificateUpload) {
		super(bindings, root, localFieldCount);
		this.btnSubmit = btnSubmit;
		this.layoutCertificate = layoutCertificate;
		this.rbPersonal = rbPersonal;
		this.rbCompany = rbCompany;
		this.rgType = rgType;
		this.certificateUpload = certificateUpload;
	}
}
