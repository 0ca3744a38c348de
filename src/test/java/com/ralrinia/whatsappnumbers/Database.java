/*
 * Steers the database through the system property firebase.database.file. holds writes the given
 * JSON to a temporary file removed at JVM exit, missing names a path not expected to exist, and
 * reset clears the property back to the default.
 */
package com.ralrinia.whatsappnumbers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Points the database stand-in at a file of a test's own. */
final class Database {
    private Database() {
    }

    static void holds(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    static void missing() {
        System.setProperty("firebase.database.file", "no/such/database.json");
    }

    static void reset() {
        System.clearProperty("firebase.database.file");
    }
}
