package app.home.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prilanor.android.homemodule.service.VideoTextExtractService;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;
import com.prilanor.android.ui.main.MainActivity;

import app.AppTest;
import app.util.MmkvStore;

import org.junit.Before;
import org.junit.Test;

/** Job 41: a saved unfinished extraction restarts its polling service at start. */
public class VideoTextExtractTest extends AppTest {
    @Before
    public void noSavedTask() {
        MmkvStore.remove("videoTextExtractState");
    }

    @Test
    public void aSavedUnfinishedTaskRestartsItsServiceAtStart() throws Exception {
        VideoTextExtractState state = new VideoTextExtractState();
        state.setState(2);
        state.setVideoTextExtractTaskId("512");
        MmkvStore.putObject("videoTextExtractState", state);
        start(MainActivity.class, new Intent());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(VideoTextExtractService.class.getName(), service.getComponent().getClassName());
        assertEquals("512", service.getAction());
    }
}
