// Stand-in for EasyPermissions.PermissionCallbacks under its obfuscated name: b = onPermissionsGranted, a = onPermissionsDenied.
package i.a.a;

import java.util.List;

public interface b_2 {
    void b(int requestCode, List<String> perms);

    void a(int requestCode, List<String> perms);
}
