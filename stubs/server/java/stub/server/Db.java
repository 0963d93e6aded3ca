// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In-memory tables loaded from every seed/*.json (each a JSON object of tables: name -> list of rows). */
public class Db {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private long lastId = 100000;

    public Db() {
        String dir = System.getProperty("stub.seed", new File(System.getProperty("user.dir"), "stubs/server/seed").getPath());
        File[] files = new File(dir).listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            try {
                Map<String, List<Map<String, Object>>> t = StubServer.GSON.fromJson(
                        new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
                for (Map.Entry<String, List<Map<String, Object>>> e : t.entrySet()) {
                    table(e.getKey()).addAll(e.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException("seed " + f, e);
            }
        }
    }

    /** The rows of a table (created empty when missing); changes stay in memory. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field, as text, equals value ("12" matches 12). */
    public List<Map<String, Object>> find(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (Req.text(row.get(field)).equals(Req.text(value))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row find() gives, or null. */
    public Map<String, Object> first(String table, String field, Object value) {
        List<Map<String, Object>> rows = find(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }
}
