// Stand-in for EasyPermissions (pub.devrel.easypermissions 2.x): only its PermissionCallbacks, which the code's
// own copy of the request logic (app.shopping.util.ImageUtils) reports to.
package pub.devrel.easypermissions;

import java.util.List;

public class EasyPermissions {
    /**
     * Doesn't extend OnRequestPermissionsResultCallback, unlike the library's.
     */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
