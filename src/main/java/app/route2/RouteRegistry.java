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
 * The class holds no state, so calling registerRoutes twice repeats every register call.
 */
public final class RouteRegistry {
    // Maps each route path to the activity that handles it.
    public static final void registerRoutes() {
        // The start and end log lines bracket the registrations, so a start without an end means a
        // register call threw and the paths after it were not added.
        Logger.info("initModule===start");
        // Path keys mix camelCase, snake_case, kebab-case and one capitalised name, so a path
        // cannot be derived from a page name by any single rule.
        RouteHelper.getPageRouter().register("/identityCollect", IdentityCollectActivity.class);
        RouteHelper.getPageRouter().register("/login", LoginActivity.class);
        // /home, /mine, /message-common and /scanCode all open MainActivity, so the target class
        // alone does not tell which of these paths was requested.
        RouteHelper.getPageRouter().register("/home", MainActivity.class);
        RouteHelper.getPageRouter().register("/mine", MainActivity.class);
        RouteHelper.getPageRouter().register("/message-common", MainActivity.class);
        RouteHelper.getPageRouter().register("/selectStore", SelectStoreActivity.class);
        RouteHelper.getPageRouter().register("/personalInfo", PersonalInfoActivity.class);
        RouteHelper.getPageRouter().register("/lookInvoice", LookInvoiceActivity.class);
        RouteHelper.getPageRouter().register("/update_avatar", UpdateAvatarActivity.class);
        RouteHelper.getPageRouter().register("/systemSetting", SettingActivity.class);
        RouteHelper.getPageRouter().register("/privacy_setting", PrivacySettingActivity.class);
        RouteHelper.getPageRouter().register("/myProposal", SuggestionActivity.class);
        RouteHelper.getPageRouter().register("/myApply", ApplyActivity.class);
        RouteHelper.getPageRouter().register("/real_name", RealNameActivity.class);
        RouteHelper.getPageRouter().register("/scanCode", MainActivity.class);
        RouteHelper.getPageRouter().register("/newsNoticeCurrency", MessageDetailActivity.class);
        RouteHelper.getPageRouter().register("/publicNotice", AnnouncementListActivity.class);
        RouteHelper.getPageRouter().register("/PushSettingActivity", PushSettingActivity.class);
        RouteHelper.getPageRouter().register("/pageInvoiceDownloadEventAction", InvoiceListActivity.class);
        Logger.info("initModule===end");
    }
}
