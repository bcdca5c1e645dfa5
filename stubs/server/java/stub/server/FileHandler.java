// Stand-in for the app's server, which can't be had. Files: image upload (multipart: a "path" text part
// plus "files" parts; answers UploadImgListBean) and plain download of uploaded or seeded files under
// /files/<key> (no headers needed: the app's download client sends none).
package stub.server;

import com.google.gson.JsonArray;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FileHandler {
    private FileHandler() {}

    static final int MAX_FILE = 10 * 1024 * 1024;
    static final int MAX_FILES = 9;
    static final Pattern FOLDER = Pattern.compile("[A-Za-z0-9_-]{1,40}");

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    static void register(StubServer s, Db db) {
        // uploadImages: multipart/form-data {path, files...} -> UploadImgListBean{imageVOs[UploadImgItemBean]}
        s.route("POST", "/api/phoenix/phoenix/arctic/v1/upload/multi", r -> {
            r.session();
            List<Part> parts = parse(r.header("Content-Type"), r.body);
            String folder = "appImages";
            List<Part> files = new ArrayList<>();
            for (Part p : parts) {
                if ("path".equals(p.name) && p.filename == null) folder = new String(p.data, StandardCharsets.UTF_8).trim();
                if ("files".equals(p.name) && p.filename != null) files.add(p);
            }
            if (!FOLDER.matcher(folder).matches()) throw ApiError.bad("path不合法");
            if (files.isEmpty()) throw ApiError.bad("请选择要上传的图片");
            if (files.size() > MAX_FILES) throw ApiError.bad("一次最多上传" + MAX_FILES + "张图片");
            for (Part f : files) {
                if (f.contentType == null || !f.contentType.toLowerCase(Locale.ROOT).startsWith("image/")) throw ApiError.bad("只能上传图片");
                if (f.data.length == 0) throw ApiError.bad("图片内容为空");
                if (f.data.length > MAX_FILE) throw ApiError.bad("图片不能超过10MB");
            }
            JsonArray vos = new JsonArray();
            for (Part f : files) {
                String ext = extension(f.filename);
                String key = folder + "/" + db.newId(12) + ext;
                db.files.put(key, new Db.StoredFile(f.data, sniff(f.data, ext), f.filename));
                vos.add(J.obj("etag", md5(f.data), "oriName", f.filename, "bucketName", "stub-bucket", "key", key,
                        "region", "local", "url", r.base() + "/files/" + key, "imageCount", files.size()));
            }
            return J.obj("imageVOs", vos);
        });

        // download of an uploaded or seeded file (e.g. the APK named by getAppVersion)
        s.route("GET", "/files/{key*}", r -> {
            Db.StoredFile f = db.files.get(r.vars.get("key"));
            if (f == null) return new StubServer.Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return new StubServer.Raw(200, f.contentType, f.bytes);
        });
    }

    /** The stored key a URL of this server's file route points at, or null (any host: clients may use another address). */
    static String keyOfUrl(Db db, String url) {
        if (url == null) return null;
        int at = url.indexOf("/files/");
        if (at < 0) return null;
        String key = url.substring(at + "/files/".length());
        int q = key.indexOf('?');
        if (q >= 0) key = key.substring(0, q);
        return db.files.containsKey(key) ? key : null;
    }

    static List<Part> parse(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            throw ApiError.bad("请求必须是multipart/form-data");
        }
        Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(contentType);
        if (!m.find()) throw ApiError.bad("缺少multipart boundary");
        byte[] delim = ("--" + m.group(2)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw ApiError.bad("multipart格式不正确");
        while (true) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) throw ApiError.bad("multipart格式不正确");
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) throw ApiError.bad("multipart格式不正确");
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String h = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String v = line.substring(colon + 1).trim();
                if (h.equals("content-disposition")) {
                    p.name = param(v, "name");
                    p.filename = param(v, "filename");
                } else if (h.equals("content-type")) {
                    p.contentType = v;
                }
            }
            int dataEnd = next - 2; // CRLF before the next delimiter
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        if (m.find()) return m.group(1);
        m = Pattern.compile("(?:^|;)\\s*" + name + "=([^;]*)").matcher(header);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot < 0) return "";
        String ext = filename.substring(dot).toLowerCase(Locale.ROOT);
        return ext.matches("\\.[a-z0-9]{1,5}") ? ext : "";
    }

    /** Content type from the first bytes, else from the extension. */
    static String sniff(byte[] d, String ext) {
        if (d.length >= 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length >= 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length >= 4 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length >= 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E') return "image/webp";
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            default: return "application/octet-stream";
        }
    }

    static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
