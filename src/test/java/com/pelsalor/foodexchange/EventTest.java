/*
 * Runs the event screens and the two friend-invite screens under Robolectric against the Backend
 * server. Before each test it grants permissions and registers GalleryProvider under "media" and
 * ContactsProvider under "com.android.contacts", so pictures picked in the event form and contacts
 * read by the invite screens come from them. ContactsProvider.contacts is a static array that
 * setUp never resets, so each contacts test assigns it before building its screen. Event tests
 * create an event with AddEventActivity, read it back through GetEventsActivity and edit it.
 * Invite tests deny READ_CONTACTS, grant it through allowContacts, and check the SMS and
 * invitation records on the server.
 */
package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.Backend.server;
import static com.pelsalor.foodexchange.DetailsTest.as;
import static com.pelsalor.foodexchange.DetailsTest.text;
import static com.pelsalor.foodexchange.HomeTest.row;
import static com.pelsalor.foodexchange.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsalor.foodexchange.event.addevent.AddEventActivity;
import com.pelsalor.foodexchange.event.getallevent.GetEventsActivity;
import com.pelsalor.foodexchange.event.invitescreen.InviteFriend;
import com.pelsalor.foodexchange.findfriends.findfriend.FindFriendActivity;
import com.pelsalor.foodexchange.findfriends.smsgetway.ApiClientSMS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.DeviceGeocoder.class, qualifiers = "w360dp-h640dp")
public class EventTest {

    @Before
    public void setUp() {
        server();
        Backend.grantPermissions();
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
    }

    static RecyclerView events() {
        // Each call builds a new GetEventsActivity, so the list shows the server's events as they
        // stand at that moment.
        GetEventsActivity list = Robolectric.setupActivity(GetEventsActivity.class);
        RecyclerView events = list.findViewById(R.id.recyler_view);
        Backend.waitFor(() -> events.getAdapter() != null);
        return events;
    }

    static void pickDateAndTime(AddEventActivity form) {
        form.findViewById(R.id.txtDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January in DatePickerDialog, so this picks 15 January 2027 and then 18:30.
        // The looper is idled after each pick so the value reaches the form before the next click.
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(form.getMainLooper()).idle();
        form.findViewById(R.id.txtTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(form.getMainLooper()).idle();
    }

    /** The contacts are read once the user allows it, when the screen asks; the list then shows them. */
    static void allowContacts(Activity screen, RecyclerView contacts) {
        Backend.waitFor(() -> contacts.getAdapter() != null);
        Backend.grantPermissions();
        // The permission is granted first and the result is then delivered by hand with
        // REQUEST_READ_CONTACTS, as the screen would get it from the system.
        screen.onRequestPermissionsResult(FindFriendActivity.REQUEST_READ_CONTACTS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        Backend.layOut(screen.getWindow().getDecorView());
        // Exactly two rows are expected, which holds because each test that calls this sets two
        // contacts.
        assertEquals(2, contacts.getChildCount());
    }

    /** Invites the first row, then binds its holder to the second row and back, as a scrolled list recycles it. */
    static void inviteThenRecycle(RecyclerView list) {
        View first = Backend.onScreen(list, 0);
        TextView invite = first.findViewById(R.id.btnInvite);
        invite.performClick();
        boolean invitedEnabled = invite.isEnabled();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(first);
        // Rebinding the same holder to position 1 must show an enabled "Invite", and rebinding it
        // to 0 must give back "Invited" with the enabled state it had after the click. The invited
        // state is therefore expected to follow the position, not the recycled view.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals("Invite", invite.getText().toString());
        assertTrue(invite.isEnabled());
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("Invited", invite.getText().toString());
        assertEquals(invitedEnabled, invite.isEnabled());
    }

    @Test
    public void createAnEventWithAPlaceADateAndATimeThenEditIt() throws Exception {
        as("bea@mail.example");
        GetEventsActivity list = Robolectric.setupActivity(GetEventsActivity.class);
        list.findViewById(R.id.ImgCreateEvent).performClick();
        // The form is built from the intent that the create button started, so any extras it
        // carries reach AddEventActivity.
        AddEventActivity form = Robolectric.buildActivity(AddEventActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        type(form, R.id.editEventName, "Harvest swap");
        type(form, R.id.autotxtAddress, "Old Town Hall");
        pickDateAndTime(form);
        type(form, R.id.editDesc, "Bring what your garden gave");
        form.findViewById(R.id.textViewUpload).performClick();
        // Item 1 of the upload dialog starts a picker, and its result hands the form a picture URI
        // from GalleryProvider.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GalleryProvider.picture("swap")));
        form.findViewById(R.id.textViewSubmit).performClick();
        // A successful submit ends by starting GetEventsActivity.
        assertEquals(GetEventsActivity.class.getName(), LoginTest.waitForStart(form).getComponent().getClassName());

        RecyclerView events = events();
        assertEquals("Harvest swap", text(row(events, 0), R.id.textViewEventName));
        // The date is shown as day-month-year without zero padding, and 18:30 is shown in 12-hour
        // form as "6:30 PM".
        assertEquals("15-1-2027", text(row(events, 0), R.id.textViewDate));
        assertEquals("6:30 PM", text(row(events, 0), R.id.textViewTime));
        assertEquals("Old Town Hall", text(row(events, 0), R.id.textViewAddress));

        // The edit form is ready once its submit label reads "Update", and it is prefilled with
        // the event's name.
        Backend.shown(Backend.onScreen(events, 0).findViewById(R.id.layoutEdit)).performClick();
        AddEventActivity edit = Robolectric.buildActivity(AddEventActivity.class,
                shadowOf((Activity) events.getContext()).getNextStartedActivity()).setup().get();
        TextView submit = edit.findViewById(R.id.textViewSubmit);
        Backend.waitFor(() -> "Update".equals(submit.getText().toString()));
        assertEquals("Harvest swap", ((EditText) edit.findViewById(R.id.editEventName)).getText().toString());
        type(edit, R.id.editEventName, "Winter harvest swap");
        submit.performClick();
        LoginTest.waitForStart(edit);
        assertEquals("Winter harvest swap", text(row(events(), 0), R.id.textViewEventName));
    }

    @Test
    public void theEventFormCatchesAMissingField() throws Exception {
        as("cal@mail.example");
        AddEventActivity form = Robolectric.setupActivity(AddEventActivity.class);
        type(form, R.id.autotxtAddress, "Old Town Hall");
        form.findViewById(R.id.textViewSubmit).performClick();
        // An empty name is caught first, as an error on the name field; once every field is filled
        // but no picture is picked, a toast reports that no file was selected.
        assertEquals("Please enter event name", ((EditText) form.findViewById(R.id.editEventName)).getError().toString());
        type(form, R.id.editEventName, "Soup night");
        pickDateAndTime(form);
        type(form, R.id.editDesc, "Soup for all");
        form.findViewById(R.id.textViewSubmit).performClick();
        assertEquals("No file selected", ShadowToast.getTextOfLatestToast());

        // A picked picture that the gallery no longer holds is asked for again.
        form.findViewById(R.id.textViewUpload).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Uri picture = GalleryProvider.picture("gone");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        // The picked picture's file is deleted by taking the URI's last path segment as its path,
        // so the submit that follows must show exactly one new toast with the same message.
        new File(picture.getLastPathSegment()).delete();
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.textViewSubmit).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("No file selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteADeviceContactWhoGetsTheTextThroughTheSmsGateway() {
        String me = as("dan@mail.example");
        ContactsProvider.contacts = new String[][]{{"Eve Baker", "9876543210"}, {"Finn Hay", "9876500000"}};
        // READ_CONTACTS is denied before the screen is built, so the contacts reach the list only
        // after allowContacts grants the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        FindFriendActivity friends = Robolectric.setupActivity(FindFriendActivity.class);
        RecyclerView contacts = friends.findViewById(R.id.recyclerView);
        allowContacts(friends, contacts);
        assertEquals("Eve Baker", text(row(contacts, 0), R.id.textView));
        // The SMS count is taken before inviting so that only the new message is checked: its
        // number is the first contact's, and its text is "Hello!".
        int sent = server().events.sms.size();
        inviteThenRecycle(contacts);
        Backend.waitFor(() -> server().events.sms.size() == sent + 1);
        assertEquals("9876543210", server().events.sms.get(sent).get("mobiles"));
        assertEquals("Hello!", server().events.sms.get(sent).get("message"));
        // The SMS gateway client's base URL must use HTTPS.
        assertTrue("the text goes over TLS", ApiClientSMS.getClients().baseUrl().isHttps());
        Backend.waitFor(() -> "Invite friend successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Invitations are recorded under the inviting user's id.
        assertEquals("9876543210", server().events.invited.get(me).get(0).get("contact_number"));
    }

    @Test
    public void theUsersWhoseRequestsIAcceptedShowInInviteFriend() {
        String owner = as("fay@mail.example");
        String product = Backend.offer(owner, "Figs", "1", "60", "Springfield").get("product_id").toString();
        // Two buyers get accepted requests from the owner, so the list of accepted users has rows
        // before InviteFriend opens.
        DetailsTest.answeredRequest("gil@mail.example", "fay@mail.example", product, AlertDialog.BUTTON_POSITIVE);
        DetailsTest.answeredRequest("ida@mail.example", "fay@mail.example", product, AlertDialog.BUTTON_POSITIVE);

        // The second contact has a null number, which ContactsProvider reports as having no phone
        // number.
        ContactsProvider.contacts = new String[][]{{"Hal Cook", "+91 98765 43211"}, {"Gopal", null}};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        InviteFriend invite = Robolectric.setupActivity(InviteFriend.class);
        RecyclerView accepted = invite.findViewById(R.id.recycler_1);
        Backend.waitFor(() -> accepted.getAdapter() != null);
        assertEquals("Anna", text(row(accepted, 0), R.id.textView));
        RecyclerView contacts = invite.findViewById(R.id.recyclerView);
        allowContacts(invite, contacts);
        inviteThenRecycle(contacts);
        Backend.waitFor(() -> !server().events.sms.isEmpty() && "+91 98765 43211".equals(server().events.sms.get(server().events.sms.size() - 1).get("mobiles")));
        assertEquals("+91 98765 43211", server().events.invited.get(owner).get(0).get("contact_number"));

        // A contact without a number takes none of the previous contact's details.
        int sent = server().events.sms.size();
        assertEquals("Gopal", text(row(contacts, 1), R.id.textView));
        row(contacts, 1).findViewById(R.id.btnInvite).performClick();
        Backend.waitFor(() -> server().events.invited.get(owner).size() == 2 && server().events.sms.size() == sent + 1);
        // The missing number reaches the server as the string "null", both in the invitation and
        // in the SMS.
        assertEquals("null", server().events.invited.get(owner).get(1).get("contact_number"));
        assertEquals("null", server().events.sms.get(sent).get("mobiles"));
        // The accepted-users list also keeps its invited state when its holder is recycled, and
        // its invite adds a third invitation for the owner.
        inviteThenRecycle(accepted);
        Backend.waitFor(() -> server().events.invited.get(owner).size() == 3);
    }
}
