/*
 * Holds final references to every view of an invoice detail layout, so callers and a concrete
 * subclass can reach them directly without view lookups. A subclass finds the views in the
 * inflated layout and hands each one to the constructor. The constructor stores them and forwards
 * the binding component, root view and observed-field count to ViewDataBinding. No data is bound
 * here; what the views show is up to the subclass and its callers. Most views come twice, once
 * plain and once with a red prefix: the code text, the download and share icons, and the
 * description, download, signer and signer-time groups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.BEBASFontTextView;

public abstract class AbstractInvoiceDetailBinding extends ViewDataBinding {

    /**
     * Each field is assigned once, in the constructor, and marked NonNull, so a subclass must pass
     * a real view for every parameter; a null argument would only show up later as a crash where
     * the field is used.
     */
    @NonNull
    public final TextView amountLabelView;
    @NonNull
    public final BEBASFontTextView amountView;
    @NonNull
    public final TextView buyerNameView;
    @NonNull
    public final TextView buyerTaxView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final View dividerView;
    /**
     * A ConstraintLayout Group lets callers show or hide every view it references in the layout
     * with one visibility change, instead of toggling each view.
     */
    @NonNull
    public final Group descGroup;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final Group downloadGroup;
    /**
     * The thirteen numbered label views are kept only by position; nothing in this class ties a
     * number to particular text, so the subclass's argument order alone decides which layout view
     * each one holds.
     */
    @NonNull
    public final TextView labelView1;
    @NonNull
    public final TextView labelView2;
    @NonNull
    public final TextView labelView3;
    @NonNull
    public final TextView labelView4;
    @NonNull
    public final TextView labelView5;
    @NonNull
    public final TextView labelView6;
    @NonNull
    public final TextView labelView7;
    @NonNull
    public final TextView labelView8;
    @NonNull
    public final TextView labelView9;
    @NonNull
    public final TextView labelView10;
    @NonNull
    public final TextView labelView11;
    @NonNull
    public final TextView labelView12;
    @NonNull
    public final TextView labelView13;
    @NonNull
    public final TextView offlineTipsView;
    @NonNull
    public final TextView redCodeView;
    @NonNull
    public final Group redDescGroup;
    @NonNull
    public final ImageView redDownloadIcon;
    @NonNull
    public final Group redDownloadGroup;
    @NonNull
    public final TextView redFlushView;
    @NonNull
    public final Group redSignerGroup;
    @NonNull
    public final TextView redSignerView;
    @NonNull
    public final TextView redSignerTimeView;
    @NonNull
    public final Group redSignerTimeGroup;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final Group signerGroup;
    @NonNull
    public final TextView signerView;
    @NonNull
    public final TextView signerTimeView;
    @NonNull
    public final Group signerTimeGroup;
    @NonNull
    public final ImageView redShareIcon;
    @NonNull
    public final TextView createDateView;
    @NonNull
    public final TextView sidView;
    @NonNull
    public final TextView taxView;

    /**
     * The parameters come in a different order from the field declarations, so a subclass passing
     * views by position must follow this parameter list, not the field list; swapping two views of
     * the same type still compiles but wires the wrong view to a field.
     */
    public AbstractInvoiceDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView buyerNameView
        , TextView buyerTaxView
        , Group descGroup
        , Group downloadGroup
        , TextView amountLabelView
        , BEBASFontTextView amountView
        , TextView taxView
        , TextView codeView
        , ImageView downloadIcon
        , ImageView shareIcon
        , ImageView redDownloadIcon
        , ImageView redShareIcon
        , TextView offlineTipsView
        , Group redDescGroup
        , Group redDownloadGroup
        , TextView redFlushView
        , TextView redCodeView
        , TextView sidView
        , Group signerGroup
        , Group signerTimeGroup
        , TextView signerView
        , TextView signerTimeView
        , TextView createDateView
        , Group redSignerGroup
        , Group redSignerTimeGroup
        , TextView redSignerView
        , TextView redSignerTimeView
        , TextView labelView1
        , TextView labelView2
        , TextView labelView3
        , TextView labelView4
        , TextView labelView5
        , TextView labelView6
        , TextView labelView7
        , TextView labelView8
        , TextView labelView9
        , TextView labelView10
        , TextView labelView11
        , TextView labelView12
        , TextView labelView13
        , View dividerView
    ) {
        // The superclass is set up with the binding component, root and localFieldCount before the
        // view fields are assigned; localFieldCount is the number of observable fields the
        // subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.buyerNameView = buyerNameView;
        this.buyerTaxView = buyerTaxView;
        this.descGroup = descGroup;
        this.downloadGroup = downloadGroup;
        this.amountLabelView = amountLabelView;
        this.amountView = amountView;
        this.taxView = taxView;
        this.codeView = codeView;
        this.downloadIcon = downloadIcon;
        this.shareIcon = shareIcon;
        this.redDownloadIcon = redDownloadIcon;
        this.redShareIcon = redShareIcon;
        this.offlineTipsView = offlineTipsView;
        this.redDescGroup = redDescGroup;
        this.redDownloadGroup = redDownloadGroup;
        this.redFlushView = redFlushView;
        this.redCodeView = redCodeView;
        this.sidView = sidView;
        this.signerGroup = signerGroup;
        this.signerTimeGroup = signerTimeGroup;
        this.signerView = signerView;
        this.signerTimeView = signerTimeView;
        this.createDateView = createDateView;
        this.redSignerGroup = redSignerGroup;
        this.redSignerTimeGroup = redSignerTimeGroup;
        this.redSignerView = redSignerView;
        this.redSignerTimeView = redSignerTimeView;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.labelView4 = labelView4;
        this.labelView5 = labelView5;
        this.labelView6 = labelView6;
        this.labelView7 = labelView7;
        this.labelView8 = labelView8;
        this.labelView9 = labelView9;
        this.labelView10 = labelView10;
        this.labelView11 = labelView11;
        this.labelView12 = labelView12;
        this.labelView13 = labelView13;
        this.dividerView = dividerView;
    }


}
