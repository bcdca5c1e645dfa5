/*
 * Robolectric tests of the personal info page and the avatar page, each case on a fresh logged-in
 * StubServer with media access granted and the picture selector allowed to open. An avatar change
 * runs through a TransparentActivity started for a result. The test taps the gallery option in its
 * dialog, hands a picture to Forms.pick and waits for the picker to finish with a URL under
 * "fileUrl". It then delivers that result back to the info page itself. Forms.me reads the user
 * record from the server, so each case compares the stored photo before and after.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirero.module_common.api.model.MerchantUserModel;
import com.mirero.module_common.base.TransparentActivity;
import com.mirero.module_common.dialog.PickerPhotoDialog;
import com.mirero.module_merchant.business.personalcenter.PersonalInfoActivity;
import com.mirero.module_merchant.business.personalcenter.UpdateAvatarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import databinding.PersonalInfoBinding;
import databinding.UpdateAvatarBindingImpl;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Personal info (user, team, avatar change through the photo picker) and the avatar page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    /**
     * Created in setUp and stopped in tearDown, so each case gets an empty server state.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Forms.useStore(server, "20001");
        Forms.grantMedia();
        Forms.allowSelectorOpen();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the user's name is bound and the team list holds two members, so callers can
     * read either one without racing the loads.
     */
    private PersonalInfoActivity openPersonalInfo() {
        PersonalInfoActivity page = (PersonalInfoActivity) Forms.open("/personalInfo");
        PersonalInfoBinding b = (PersonalInfoBinding) page.getVDB();
        assertTrue(Screens.waitFor(() -> "张晓明".equals(b.nameView.getText().toString())
                && page.getViewModel().getMerchantUser().size() == 2));
        return page;
    }

    /** Taps the avatar row and opens the transparent picker page it starts for a result. */
    private TransparentActivity openPicker(PersonalInfoActivity page) {
        ((PersonalInfoBinding) page.getVDB()).avatarRow.performClick();
        // Runs the click's queued work so the started intent is recorded before it is inspected.
        Screens.idle();
        // peekNextStartedActivityForResult leaves the intent queued, so Screens.follow can still
        // take it afterwards.
        ShadowActivity.IntentForResult forResult = shadowOf(page).peekNextStartedActivityForResult();
        // The fromFlag extra selects which dialog the transparent page shows; the real-name test
        // launches the same page with "realName" instead.
        assertEquals("showPickerPhotoDialog", forResult.intent.getStringExtra("fromFlag"));
        return (TransparentActivity) Screens.follow(page);
    }

    @Test
    public void showsUserAndTeamAndChangesTheAvatar() throws Exception {
        PersonalInfoActivity page = openPersonalInfo();
        PersonalInfoBinding b = (PersonalInfoBinding) page.getVDB();
        assertEquals("13800000000", b.phoneView.getText().toString());
        Screens.show(page);
        List<String> team = new ArrayList<>();
        // The collected order matters: the next assertion compares lists, so both membership and
        // sequence are checked.
        for (MerchantUserModel m : page.getViewModel().getMerchantUser()) team.add(m.name);
        // the patrol role (u1003) is excluded and the unbound member (u1004) is left out
        assertEquals(List.of("张晓明", "李小红"), team);
        // Read before the change so the last assertions can show the server's photo moved to the
        // new URL.
        String oldPhoto = Forms.me(server).get("photo").getAsString();

        TransparentActivity picker = openPicker(page);
        PickerPhotoDialog sheet = (PickerPhotoDialog) Screens.dialog();
        sheet.getVDB().galleryOption.performClick();
        Forms.pick(picker, Forms.picture("me.png"));
        // cropped (uCrop stand-in), compressed and uploaded, then handed back under "fileUrl"
        assertTrue(Screens.waitFor(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        String url = result.getStringExtra("fileUrl");
        // Uploads from this picker land under /files/appImages/, while the avatar page below
        // uploads under /files/ID-Card/.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/appImages/"));

        // Robolectric does not route the picker's result back on its own. The test therefore
        // delivers it, using the intent the picker was started with as the request, so the info
        // page's result handling runs.
        shadowOf(page).receiveResult(picker.getIntent(), Activity.RESULT_OK, result);
        // The null check keeps the condition from throwing while the user info is still reloading.
        assertTrue(Screens.waitFor(() -> page.getViewModel().getUserInfo().get() != null
                && url.equals(page.getViewModel().getUserInfo().get().photo)));
        assertEquals("修改头像成功", Screens.toast());
        assertEquals(url, Forms.me(server).get("photo").getAsString());
        assertNotEquals(oldPhoto, url);
    }

    @Test
    public void cancellingThePickerChangesNothing() throws Exception {
        PersonalInfoActivity page = openPersonalInfo();
        // Kept to prove that neither cancel path below changes the stored photo.
        String before = Forms.me(server).get("photo").getAsString();

        // the sheet's cancel text
        TransparentActivity picker = openPicker(page);
        ((PickerPhotoDialog) Screens.dialog()).getVDB().headerText.performClick();
        Screens.idle();
        // The sheet's cancel closes the picker at once, within the same idle pass, with
        // RESULT_CANCELED.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        // the selector's back button: an empty pick closes the page without cropping
        Forms.allowSelectorOpen();
        // A second picker is opened for the back-button path, after the selector allowance has
        // been set again.
        picker = openPicker(page);
        ((PickerPhotoDialog) Screens.dialog()).getVDB().galleryOption.performClick();
        // A null pick is how the test backs out of the selector with nothing chosen.
        Forms.pick(picker, null);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // An empty crop path shows the crop step never ran for the empty pick.
        assertTrue(picker.getViewModel().getCropImagePath().isEmpty());

        assertEquals(before, Forms.me(server).get("photo").getAsString());
    }

    @Test
    public void avatarPageUploadsThePickedPictureAndSavesIt() throws Exception {
        UpdateAvatarActivity page = (UpdateAvatarActivity) Forms.open("/update_avatar");
        UpdateAvatarBindingImpl b = (UpdateAvatarBindingImpl) page.getVDB();
        Screens.show(page);

        // saving before a new picture is uploaded is refused
        b.submitButton.performClick();
        // Submitting before any upload leaves the avatar URL empty, so the page refuses with a
        // toast and stays open.
        Screens.idle();
        assertEquals("请重新更换图片", Screens.toast());
        assertFalse(page.isFinishing());

        b.avatarView.performClick();
        Screens.idle();
        Forms.pick(page, Forms.picture("avatar.png"));
        // The avatar URL is only filled once the picked picture has been uploaded, so this wait
        // gates the save below.
        assertTrue(Screens.waitFor(() -> !page.getViewModel().getAvatarUrl().isEmpty()));
        String url = page.getViewModel().getAvatarUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/ID-Card/"));

        b.submitButton.performClick();
        // The save finishes the page, and the server's photo then equals the uploaded URL.
        assertTrue(Screens.waitFor(page::isFinishing));
        assertEquals("修改头像成功", Screens.toast());
        assertEquals(url, Forms.me(server).get("photo").getAsString());
    }
}
