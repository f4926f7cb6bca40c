/*
 * Robolectric tests of the reward zone's shelf photo upload, each reaching the upload screen by
 * logging in, opening the reward zone link and tapping its upload entry. The photo grid holds the
 * photos taken plus one add cell after them, so the add cell's position equals the number of
 * photos and the item count is photos plus one. Each tap on the add cell must be followed by
 * takePicture, which plays the camera for the one capture request that tap started. Uploads are
 * checked through the success layout, the screen's message text and the backend's upload count for
 * "reward-zone".
 */
package com.talnorix.app.photoupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Photos for the reward zone: taken with the camera, then uploaded to the pre-signed URLs the server hands out. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest extends AppHost {

    /** The camera app: writes a picture to the file the app handed it (the newest in its files folder) and answers OK. */
    private File takePicture() throws Exception {
        // Robolectric hands out started-for-result requests one at a time and removes each one it
        // returns, so each call answers exactly one tap on the add cell; the action check fails
        // the test if that tap opened anything but the camera.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        File photo = null;
        // The newest file whose name starts with JPEG_ is taken as the one the app created; on
        // equal lastModified times the file listed later wins because of >=. With no such file,
        // photo stays null and the FileOutputStream constructor throws.
        for (File file : RuntimeEnvironment.getApplication().getExternalFilesDir(null).listFiles()) {
            if (file.getName().startsWith("JPEG_") && (photo == null || file.lastModified() >= photo.lastModified())) {
                photo = file;
            }
        }
        // A solid 800 by 600 bitmap written as a quality-90 JPEG gives the app a real, decodable
        // picture in its file.
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The OK result carries no data, so the app has to read the picture from the file it
        // handed out; settle runs before returning so callers count the grid after the photo has
        // been taken in.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        settle();
        return photo;
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploaded() throws Exception {
        // With the camera permission granted, a tap on the add cell starts the capture request
        // that takePicture answers; the toast check below confirms no permission message came
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        logInAndWait("9999900001");
        openLink("https://retailer.example/browse?node=reward_zone");
        tapText("Upload shelf photos");

        RecyclerView grid = view(R.id.photoGridRecyclerView);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        takePicture();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertNotEquals(MessagesManager.getString(R.string._camera_permission_required), ShadowToast.getTextOfLatestToast());

        // A photo taken by mistake is removed (after a yes), and another one taken.
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.removeImage));
        settle();
        // The removal waits for a yes: the "Remove" button is looked up inside the latest dialog's
        // window, and afterwards the count falls back to 1, the add cell alone.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove"));
        settle();
        assertEquals(1, grid.getAdapter().getItemCount());
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        takePicture();
        assertEquals(2, grid.getAdapter().getItemCount());

        click(view(R.id.confirmUploadButton));
        settleUntil(() -> activity.findViewById(R.id.successLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.successLayout).getVisibility());
        settleUntil(() -> activity.findViewById(R.id.photoGridRecyclerView) == null);
        assertTrue("back on the reward zone: " + texts(), texts().contains("Upload shelf photos"));
    }

    @Test
    public void confirmingAgainAfterAFailedPhotoSendsNoUploadedPhotoAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        logInAndWait("9999900001");
        openLink("https://retailer.example/browse?node=reward_zone");
        tapText("Upload shelf photos");
        RecyclerView grid = view(R.id.photoGridRecyclerView);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        takePicture();
        // After one photo the add cell has moved to position 1, and after two photos to position
        // 2.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        File second = takePicture();

        // The second photo is missing from the phone's storage during the first upload, so only the first one goes up.
        File moved = new File(second.getPath() + ".moved");
        // The rename must succeed, or the upload of the second photo would not fail and the counts
        // below would not hold.
        assertTrue(second.renameTo(moved));
        // The count is read first because earlier tests in the same JVM may already have uploaded
        // to "reward-zone"; only the difference is checked.
        int before = backend.uploads("reward-zone");
        click(view(R.id.confirmUploadButton));
        TextView message = view(R.id.uploadMessageText);
        settleUntil(() -> message.getText().toString().contains("failed"));
        assertEquals("1 uploaded, 1 failed. Retry failed ones.", message.getText().toString());
        assertEquals(before + 1, backend.uploads("reward-zone"));

        // It is back, and one more is taken: confirming again sends these two, not the first one again.
        assertTrue(moved.renameTo(second));
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        takePicture();
        click(view(R.id.confirmUploadButton));
        settleUntil(() -> activity.findViewById(R.id.successLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.successLayout).getVisibility());
        // Three in all: the first photo in the first round, then the restored second and the new
        // third; the first photo sent again would make it four.
        assertEquals(before + 3, backend.uploads("reward-zone"));
    }

    @Test
    public void confirmingWithoutAPhotoAsksForOneAndUploadsNothing() throws Exception {
        // No permission is granted and no photo is taken, so the grid holds only its add cell when
        // confirm is tapped.
        logInAndWait("9999900001");
        openLink("https://retailer.example/browse?node=reward_zone");
        tapText("Upload shelf photos");

        tap(R.id.confirmUploadButton);
        TextView message = view(R.id.uploadMessageText);
        assertEquals(MessagesManager.getString(R.string._no_photos_to_upload), message.getText().toString());
        assertEquals(View.GONE, view(R.id.successLayout).getVisibility());
    }
}
