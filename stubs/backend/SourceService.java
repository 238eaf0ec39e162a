// Replacement for the install-source service that UserSourceManager posts to (/tracer/auditor,
// /tracer/query, /tracer/reyun/query). It answers from what it holds for the posted device ids: a
// device the auditor has seen is in its set; a query of an unknown status asks to be polled again
// after loop_time seconds, and from a device's second query on the status is known: 1 (matched)
// for a device in the set, 2 otherwise.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class SourceService {
    private final BackendServer backend;
    private final Set<String> audited = new HashSet<>();
    private final Map<String, Integer> queries = new HashMap<>();

    SourceService(BackendServer backend) {
        this.backend = backend;
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject body = BackendServer.readBody(ex);
        backend.log("POST " + path + " " + body);
        String device = BackendServer.str(body, "android_id") + "/" + BackendServer.str(body, "imei") + "/" + BackendServer.str(body, "oaid");
        JsonObject data = new JsonObject();
        if (path.equals("/tracer/auditor")) {
            data.addProperty("is_use", 1);
            audited.add(device);
            data.addProperty("in_set", 2);
        } else if (path.equals("/tracer/query") || path.equals("/tracer/reyun/query")) {
            int count = queries.merge(path + device, 1, Integer::sum);
            data.addProperty("status", count < 2 ? 0 : audited.contains(device) ? 1 : 2);
            data.addProperty("loop_time", 1);
            data.add("detail", BackendServer.wrap("queries", new JsonPrimitive(count)));
        } else {
            backend.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject answer = BackendServer.wrap("data", data);
        answer.addProperty("code", 0);
        backend.send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
