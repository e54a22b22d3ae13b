/*
 * Robolectric tests that start the app's launcher activity and check its generated resources.
 * launch() reads the launcher class from the package manager's launch intent and builds that
 * activity through setup(); two tests use it, while the resource-name test walks R's nested
 * classes by reflection.
 */
package com.ws.walking.zombies;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * If the manifest declares no launcher, the launch intent is null and getComponent() throws.
     */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherStartsWithAppLabel() throws Exception {
        assertEquals(app.getText(R.string.app_name), launch().getTitle());
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For type string and field app_name this expects
                // "com.ws.walking.zombies:string/app_name".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void videoPlayLayoutHoldsItsViews() throws Exception {
        Activity activity = launch();
        activity.setContentView(R.layout.unityads_view_video_play);
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // Every R.id constant except unityAdsPauseButton must resolve to a view; the field
            // name becomes the failure message.
            assertTrue(field.getName(), id == R.id.unityAdsPauseButton || activity.findViewById(id) != null);
        }
    }
}
