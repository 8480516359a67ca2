// Stand-in for OkGo's HttpParams under its obfuscated name: a = text params, b = file params, c = default file type.
package e.l.a.i;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

public class b_2 {
    public static final MediaType c = MediaType.parse("application/octet-stream");
    public final LinkedHashMap<String, String> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<a_2>> b = new LinkedHashMap<>();

    /** OkGo's HttpParams.FileWrapper: a file part with its name and type. */
    public static class a_2 {
        public final File a;
        public final String b;
        public final MediaType c;

        public a_2(File file, String fileName, MediaType type) {
            a = file;
            b = fileName;
            c = type;
        }
    }
}
