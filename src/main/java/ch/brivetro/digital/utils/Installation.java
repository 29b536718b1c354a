/*
 * Returns a per-installation ID, which is created once as a random UUID in a file under the app's
 * files directory. After the first successful read, the ID is cached in a static field. The method
 * is synchronized so that concurrent first calls cannot both create the file.
 */
package ch.brivetro.digital.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/*
 * Identifies the installation by a random ID stored in a file in the app's files directory.
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sId;

    public synchronized static String getDeviceId(Context context) {
        if (sId == null) {
            File installationFile = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installationFile.exists()) {
                    writeInstallationFile(installationFile);
                }
                sId = readInstallationFile(installationFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sId;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(installation, "r");
        // The whole file content becomes the ID, so it is exactly the UUID string that
        // writeInstallationFile stored.
        byte[] bytes = new byte[(int) randomAccessFile.length()];
        randomAccessFile.readFully(bytes);
        randomAccessFile.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream fos = new FileOutputStream(installation);
        String installationId = UUID.randomUUID().toString();
        fos.write(installationId.getBytes());
        fos.close();
    }
}
