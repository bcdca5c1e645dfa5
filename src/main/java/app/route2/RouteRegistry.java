/*
 * Registers native pages with the page router from RouteHelper, binding each path string to an
 * activity class from the merchant and wicapp modules. One static call, registerRoutes, makes
 * every binding in a fixed sequence between two log lines.
 */
package app.route2;

import com.mirero.module_merchant.business.home.SelectStoreActivity;
import com.mirero.module_merchant.business.mine.ApplyActivity;
import com.mirero.module_merchant.business.mine.InvoiceListActivity;
import com.mirero.module_merchant.business.mine.LookInvoiceActivity;
import com.mirero.module_merchant.business.mine.SuggestionActivity;
import com.mirero.module_merchant.business.personalcenter.PersonalInfoActivity;
import com.mirero.module_merchant.business.personalcenter.RealNameActivity;
import com.mirero.module_merchant.business.personalcenter.UpdateAvatarActivity;
import com.mirero.module_merchant.business.setting.PrivacySettingActivity;
import com.mirero.module_merchant.business.setting.PushSettingActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;
import com.mirero.module_wicapp.business.login.LoginActivity;
import com.mirero.module_wicapp.business.main.IdentityCollectActivity;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.message.AnnouncementListActivity;
import com.mirero.module_wicapp.business.message.MessageDetailActivity;

import logging.Logger;

import app.route.RouteHelper;

/**
 * Holds only the static registration step and, being final, cannot be subclassed.
 */
public final class RouteRegistry {
    // Maps each route path to the activity that handles it.
    public static final void registerRoutes() {
        // The start and end markers bracket the registrations, so a log with the start line but no
        // end line shows that a registration call threw partway through.
        Logger.info("initModule===start");
        // Each line fetches the page router from RouteHelper again instead of keeping it in a
        // local variable, then passes a path and an activity class literal.
        RouteHelper.getPageRouter().registerNativePage("/identityCollect", IdentityCollectActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/login", LoginActivity.class);
        // The paths /home, /mine, /message-common and /scanCode all map to MainActivity, so four
        // of the nineteen paths open that one activity.
        RouteHelper.getPageRouter().registerNativePage("/home", MainActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/mine", MainActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/message-common", MainActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/selectStore", SelectStoreActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/personalInfo", PersonalInfoActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/lookInvoice", LookInvoiceActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/update_avatar", UpdateAvatarActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/systemSetting", SettingActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/privacy_setting", PrivacySettingActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/myProposal", SuggestionActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/myApply", ApplyActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/real_name", RealNameActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/scanCode", MainActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/newsNoticeCurrency", MessageDetailActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/publicNotice", AnnouncementListActivity.class);
        // Path spellings mix styles, and this one repeats its class name, so callers must use each
        // string exactly as written here.
        RouteHelper.getPageRouter().registerNativePage("/PushSettingActivity", PushSettingActivity.class);
        RouteHelper.getPageRouter().registerNativePage("/pageInvoiceDownloadEventAction", InvoiceListActivity.class);
        Logger.info("initModule===end");
    }
}
