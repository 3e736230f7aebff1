/*
 * Runs two Robolectric tests against the built app's resources and manifest. The first walks every
 * nested class of R by reflection, checks that each field's id maps back to a resource of that
 * type and name, loads it, and counts the fields. The second checks that the C2D_MESSAGE
 * permission is declared with signature protection and also requested by the package.
 */
package dralemex.musicaharcore.gratis;

import static org.junit.Assert.*;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdInRLoadsItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "string": assertFalse(res.getString(id).isEmpty()); break;
                    case "drawable": assertNotNull(res.getDrawable(id, null)); break;
                    case "integer": assertTrue(res.getInteger(id) > 0); break;
                    case "raw": res.openRawResource(id).close(); break;
                    // Types without their own case are opened as compiled XML, so a new resource
                    // type that is not XML needs its own case.
                    default: res.getXml(id).close();
                }
                count++;
            }
        }
        // Pins the total at 35 fields, so adding or removing any resource fails this test until
        // the number is updated.
        assertEquals(35, count);
    }

    @Test
    public void appDeclaresAndRequestsItsC2dMessagePermission() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
        String[] requested = pm.getPackageInfo("dralemex.musicaharcore.gratis", PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
