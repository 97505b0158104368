/*
 * Stand-in server (not reachable here): file uploads. POST /rsdata/common/file (multipart, the
 * "file" part) stores the file and answers {affix_uuid, affix_path}; the file is then served back
 * at GET /{affix_path}, under the image address.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Uploads {

    private final Store store;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    public Uploads(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.post("/rsdata/common/file", this::upload);
        router.get("/upload", this::serve);
    }

    private void upload(Call call) throws IOException {
        String contentType = call.header("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        byte[] body = call.body;
        String fileName = null;
        String partType = null;
        byte[] content = null;
        int start = indexOf(body, boundary.getBytes(StandardCharsets.ISO_8859_1), 0);
        while (start >= 0) {
            int headersStart = start + boundary.length() + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            // The first "file" part with a file name carries the bytes.
            if (content == null && headers.contains("name=\"file\"") && headers.contains("filename=\"")) {
                int f = headers.indexOf("filename=\"") + "filename=\"".length();
                fileName = headers.substring(f, headers.indexOf('"', f));
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring("content-type:".length()).trim();
                    }
                }
                content = Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            start = next + 2;
        }
        if (content == null) {
            call.refuse("1001", "没有上传文件");
            return;
        }
        String uuid = UUID.randomUUID().toString().replace("-", "");
        int dot = fileName.lastIndexOf('.');
        String path = "upload/" + uuid + (dot >= 0 ? fileName.substring(dot) : "");
        files.put("/" + path, content);
        types.put("/" + path, partType == null ? "application/octet-stream" : partType);
        store.affixPaths.put(uuid, path);
        JsonObject reply = new JsonObject();
        reply.addProperty("affix_uuid", uuid);
        reply.addProperty("affix_path", path);
        call.ok(reply);
    }

    private void serve(Call call) throws IOException {
        byte[] data = files.get(call.path);
        if (data == null) {
            call.bytes(404, "text/plain", new byte[0]);
        } else {
            call.bytes(200, types.get(call.path), data);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
