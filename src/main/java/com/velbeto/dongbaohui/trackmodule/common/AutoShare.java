/*
 * Stores four identifier strings (device id, sub device id, uuid and autoid) as small XML files in
 * one fixed directory on external storage, and reads them back. Each public writer wraps a private
 * writer that checks that external storage is writable through PackageUtil, creates the directory
 * and file when they are absent, and replaces the file's content with one key element inside a PV
 * root. Any failure is logged and reported to the caller as false. Each public reader opens its
 * own file and passes the stream to pullxml, which finds the PV element and returns the text of
 * the element named by the key. The class keeps no state in memory, so every call goes to disk,
 * and files are matched to identifiers only by path.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;
import android.os.Environment;
import android.util.Xml;

import com.velbeto.dongbaohui.trackmodule.exception.AutoShareCreateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class AutoShare {

    /**
     * The directory name sits directly under the external storage root, and each of the four file
     * names below it holds exactly one identifier, so a write to one identifier never touches
     * another's file.
     */
    private static final String autoShareDir = "autohome";
    private static final String autoShareXMLFileName = "autoshare.data";
    private static final String autoShareSubFileName = "autoshare.sub.data";
    private static final String autoShareUUIDFileName = "autoshare.uuid.data";
    private static final String autoShareAUTOIDFileName = "autoshare.autoid.data";

    /**
     * Reads the deviceid element from autoshare.data. It returns "" when the file is missing or
     * reading throws, and null when the file parses but has no such element.
     */
    public static String readDeviceId() {
        return readXMLKey("deviceid");
    }

    /**
     * Returns true only when writeXMLKey finishes. Any exception, including the
     * AutoShareCreateException thrown when storage is not writable, is logged and turned into
     * false. The whole file is rewritten, so afterwards it holds only this key.
     */
    public static boolean writeDeviceId(Context con, String did) {
        try {
            writeXMLKey(con, "deviceid", did);
            return true;
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeDeviceId", "AutoShare.writeKey Exception: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Reads the uuid element from autoshare.uuid.data, with the same "" versus null results as
     * readDeviceId.
     */
    public static String readUUID() {
        return readUUIDKey("uuid");
    }

    /**
     * Same contract as writeDeviceId: any failure while writing autoshare.uuid.data is logged and
     * reported as false.
     */
    public static boolean writeUUID(Context con, String mUUID) {
        try {
            writeUUIDKey(con, "uuid", mUUID);
            return true;
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeUUID", "AutoShare.writeKey Exception: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Reads the autoid element from autoshare.autoid.data. A missing file or read error gives "",
     * and a missing element gives null.
     */
    public static String readAUTOID() {
        return readAUTOIDKey("autoid");
    }

    /**
     * Writes to autoshare.autoid.data. Any exception from the writer is logged and reported as
     * false.
     */
    public static boolean writeAUTOID(Context con, String Autoid) {
        try {
            writeAUTOIDKey(con, "autoid", Autoid);
            return true;
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeAUTOID", "AutoShare.writeKey Exception: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Reads the subdeviceid element from autoshare.sub.data, with the same empty-string and null
     * cases as the other readers.
     */
    public static String readSubDeviceId() {
        return readSubKey("subdeviceid");
    }

    /**
     * Writes to autoshare.sub.data and returns false, after logging, on any exception.
     */
    public static boolean writeSubDeviceId(Context con, String subDid) {
        try {
            writeSubKey(con, "subdeviceid", subDid);
            return true;
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeSubDeviceId", "AutoShare.writeKey Exception: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Rewrites autoshare.data with a single element, for example
     * <PV><deviceid>abc</deviceid></PV>. It needs a writable external storage and reports every
     * failure as AutoShareCreateException to the public wrapper.
     */
    private static void writeXMLKey(Context con, String key, String value) throws Exception {
        // The writability check comes first, so nothing is created on storage that cannot be
        // written.
        if (!PackageUtil.checkExternalWritable(con)) throw new AutoShareCreateException("External Strorage UnMounted");

        File fileDir = new File(getShareDir());

        if (fileDir.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeKey", "fileDir exist: " + fileDir);
        } else {
            // The result of mkdirs is ignored. If the directory cannot be made, opening the stream
            // below fails with FileNotFoundException, which is reported with the file path.
            fileDir.mkdirs();
        }

        File newXMLFile = new File(getShareXMLFileFull());

        // An existing file is left in place here and its old content is discarded when the output
        // stream opens, because the stream is opened without append.
        if (newXMLFile.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeKey", "newXMLFile exist: " + newXMLFile);
        } else {
            try {
                // The boolean from createNewFile is ignored. Only an IOException stops the write
                // at this point.
                newXMLFile.createNewFile();
            } catch (IOException e) {
                LogUtil.printError("UMS_AutoShare_writeKey", "IOException: " + e.getMessage(), e);
                throw new AutoShareCreateException("Create File IOException");
            }
        }

        FileOutputStream fos = null;
        XmlSerializer serializer = null;
        try {
            // Opening the stream truncates the file, so a failure later in serialization can leave
            // it empty or partly written.
            fos = new FileOutputStream(newXMLFile);
            serializer = Xml.newSerializer();
            serializer.setOutput(fos, "UTF-8");
            // Writes the XML declaration, using the UTF-8 encoding given to setOutput, with
            // standalone set to true.
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            // PV is the root element that pullxml looks for, so readers depend on this tag name
            // matching exactly.
            serializer.startTag(null, "PV");

            serializer.startTag(null, key);
            serializer.text(value);
            serializer.endTag(null, key);

            serializer.endTag(null, "PV");

            serializer.endDocument();
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_writeKey", "FileNotFoundException: " + e.getMessage(), e);
            throw new AutoShareCreateException("FileNotFoundException for " + getShareXMLFileFull());
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeKey", "XmlSerializer Params Exception: " + e.getMessage(), e);
            throw new AutoShareCreateException("XmlSerializer Exception");
        } finally {
            if (serializer != null) {
                try {
                    serializer.flush();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeKey", "XmlSerializer flush Exception: " + e.getMessage(), e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeKey", "FileOutputStream close IOException: " + e.getMessage(), e);
                }
            }
        }

    }

    /**
     * Uses the same sequence as writeXMLKey but targets autoshare.uuid.data. Its log tags carry
     * the writeSubKey label.
     */
    private static void writeUUIDKey(Context con, String key, String value) throws Exception {
        if (!PackageUtil.checkExternalWritable(con)) throw new AutoShareCreateException("External Strorage UnMounted");

        File fileDir = new File(getShareDir());

        if (fileDir.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeSubKey", "fileDir exist: " + fileDir);
        } else {
            fileDir.mkdirs();
        }

        File newSubFile = new File(getShareUUIDFileFull());

        // Because of the truncating stream opened below, an existing uuid file is fully replaced
        // by the new value.
        if (newSubFile.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeSubKey", "newSubFile exist: " + newSubFile);
        } else {
            try {
                newSubFile.createNewFile();
            } catch (IOException e) {
                LogUtil.printError("UMS_AutoShare_writeSubKey", "IOException: " + e.getMessage(), e);
                throw new AutoShareCreateException("Create File IOException");
            }
        }

        FileOutputStream fos = null;
        XmlSerializer serializer = null;
        try {
            fos = new FileOutputStream(newSubFile);
            serializer = Xml.newSerializer();
            serializer.setOutput(fos, "UTF-8");
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startTag(null, "PV");

            serializer.startTag(null, key);
            serializer.text(value);
            serializer.endTag(null, key);

            serializer.endTag(null, "PV");

            serializer.endDocument();
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_writeSubKey", "FileNotFoundException: " + e.getMessage(), e);
            // The exception message names the uuid file path, which lets callers' logs tell the
            // four files apart even though the log tags are shared.
            throw new AutoShareCreateException("FileNotFoundException for " + getShareUUIDFileFull());
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeSubKey", "XmlSerializer Params Exception: " + e.getMessage(), e);
            throw new AutoShareCreateException("XmlSerializer Exception");
        } finally {
            if (serializer != null) {
                try {
                    serializer.flush();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeSubKey", "XmlSerializer flush Exception: " + e.getMessage(), e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeSubKey", "FileOutputStream close IOException: " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Writes autoshare.autoid.data using the same steps and error mapping as writeXMLKey,
     * including overwriting the whole file with a single key element.
     */
    private static void writeAUTOIDKey(Context con, String key, String value) throws Exception {
        if (!PackageUtil.checkExternalWritable(con)) throw new AutoShareCreateException("External Strorage UnMounted");

        File fileDir = new File(getShareDir());

        if (fileDir.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeSubKey", "fileDir exist: " + fileDir);
        } else {
            fileDir.mkdirs();
        }

        File newSubFile = new File(getShareAUTOIDFileFull());

        if (newSubFile.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeSubKey", "newSubFile exist: " + newSubFile);
        } else {
            try {
                newSubFile.createNewFile();
            } catch (IOException e) {
                LogUtil.printError("UMS_AutoShare_writeSubKey", "IOException: " + e.getMessage(), e);
                throw new AutoShareCreateException("Create File IOException");
            }
        }

        FileOutputStream fos = null;
        XmlSerializer serializer = null;
        try {
            fos = new FileOutputStream(newSubFile);
            serializer = Xml.newSerializer();
            serializer.setOutput(fos, "UTF-8");
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startTag(null, "PV");

            serializer.startTag(null, key);
            serializer.text(value);
            serializer.endTag(null, key);

            serializer.endTag(null, "PV");

            serializer.endDocument();
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_writeSubKey", "FileNotFoundException: " + e.getMessage(), e);
            // Reports the autoid file path, so this failure can be told apart from the other
            // writers that share the writeSubKey log tag.
            throw new AutoShareCreateException("FileNotFoundException for " + getShareAUTOIDFileFull());
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeSubKey", "XmlSerializer Params Exception: " + e.getMessage(), e);
            throw new AutoShareCreateException("XmlSerializer Exception");
        } finally {
            if (serializer != null) {
                try {
                    serializer.flush();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeSubKey", "XmlSerializer flush Exception: " + e.getMessage(), e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeSubKey", "FileOutputStream close IOException: " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Writes autoshare.sub.data in the same way as the other writers. Storage writability,
     * directory creation, file creation and serialization errors all end as
     * AutoShareCreateException.
     */
    private static void writeSubKey(Context con, String key, String value) throws Exception {
        if (!PackageUtil.checkExternalWritable(con)) throw new AutoShareCreateException("External Strorage UnMounted");
        File fileDir = new File(getShareDir());
        if (fileDir.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeSubKey", "fileDir exist: " + fileDir);
        } else {
            fileDir.mkdirs();
        }
        File newSubFile = new File(getShareSubFileFull());
        if (newSubFile.exists()) {
            LogUtil.printLog("UMS_AutoShare_writeSubKey", "newSubFile exist: " + newSubFile);
        } else {
            try {
                newSubFile.createNewFile();
            } catch (IOException e) {
                LogUtil.printError("UMS_AutoShare_writeSubKey", "IOException: " + e.getMessage(), e);
                throw new AutoShareCreateException("Create File IOException");
            }
        }

        FileOutputStream fos = null;
        XmlSerializer serializer = null;
        try {
            // The file is truncated here, so the sub device id value replaces the file's previous
            // content.
            fos = new FileOutputStream(newSubFile);
            serializer = Xml.newSerializer();
            serializer.setOutput(fos, "UTF-8");
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startTag(null, "PV");

            serializer.startTag(null, key);
            serializer.text(value);
            serializer.endTag(null, key);

            serializer.endTag(null, "PV");

            serializer.endDocument();
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_writeSubKey", "FileNotFoundException: " + e.getMessage(), e);
            throw new AutoShareCreateException("FileNotFoundException for " + getShareSubFileFull());
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_writeSubKey", "XmlSerializer Params Exception: " + e.getMessage(), e);
            throw new AutoShareCreateException("XmlSerializer Exception");
        } finally {
            if (serializer != null) {
                try {
                    serializer.flush();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeSubKey", "XmlSerializer flush Exception: " + e.getMessage(), e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_writeSubKey", "FileOutputStream close IOException: " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Checks only that the file exists and does not check whether storage is mounted or readable.
     * A missing file gives "" without opening any stream.
     */
    private static String readXMLKey(String key) {
        File readFile = new File(getShareXMLFileFull());
        if (!readFile.exists()) {
            return "";
        }

        FileInputStream is = null;
        try {
            is = new FileInputStream(readFile);
            // The value is returned from inside the try block, and the finally block closes the
            // stream before the caller receives it.
            return pullxml(is, key);
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_readKey", "FileNotFoundException: " + e.getMessage(), e);
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_readKey", "Exception: " + e.getMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_readKey", "FileInputStream Close IOException: " + e.getMessage(), e);
                }
            }
        }
        // This line is reached only after one of the caught exceptions, so parse or I/O failures
        // look the same to callers as a missing file.
        return "";
    }

    /**
     * Same flow as readXMLKey against autoshare.uuid.data: "" on a missing file or error, and
     * pullxml's result otherwise, which may be null.
     */
    private static String readUUIDKey(String key) {
        File readFile = new File(getShareUUIDFileFull());
        if (!readFile.exists()) return "";

        FileInputStream is = null;
        try {
            is = new FileInputStream(readFile);
            return pullxml(is, key);
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_readSubKey", "FileNotFoundException: " + e.getMessage(), e);
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_readSubKey", "Exception: " + e.getMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_readSubKey", "FileInputStream Close IOException: " + e.getMessage(), e);
                }
            }
        }
        return "";
    }

    /**
     * Reads autoshare.autoid.data. An absent file returns "" before any stream is opened.
     */
    private static String readAUTOIDKey(String key) {
        File readFile = new File(getShareAUTOIDFileFull());
        if (!readFile.exists()) return "";

        FileInputStream is = null;
        try {
            is = new FileInputStream(readFile);
            return pullxml(is, key);
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_readSubKey", "FileNotFoundException: " + e.getMessage(), e);
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_readSubKey", "Exception: " + e.getMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_readSubKey", "FileInputStream Close IOException: " + e.getMessage(), e);
                }
            }
        }
        return "";
    }

    /**
     * Reads autoshare.sub.data. Exceptions from opening or parsing are logged and end in the
     * trailing empty-string return.
     */
    private static String readSubKey(String key) {
        File readFile = new File(getShareSubFileFull());
        if (!readFile.exists()) return "";

        FileInputStream is = null;
        try {
            is = new FileInputStream(readFile);
            return pullxml(is, key);
        } catch (FileNotFoundException e) {
            LogUtil.printError("UMS_AutoShare_readSubKey", "FileNotFoundException: " + e.getMessage(), e);
        } catch (Exception e) {
            LogUtil.printError("UMS_AutoShare_readSubKey", "Exception: " + e.getMessage(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.printError("UMS_AutoShare_readSubKey", "FileInputStream Close IOException: " + e.getMessage(), e);
                }
            }
        }
        return "";
    }

    /**
     * The path is rebuilt on every call from the current external storage root, so each reader and
     * writer resolves its file at call time.
     */
    private static String getShareDir() {
        return Environment.getExternalStorageDirectory()
                + File.separator + autoShareDir;
    }

    /**
     * Each of the four full paths joins the share directory and one file name constant with the
     * platform separator.
     */
    private static String getShareXMLFileFull() {
        return getShareDir() + File.separator + autoShareXMLFileName;
    }

    private static String getShareSubFileFull() {
        return getShareDir() + File.separator + autoShareSubFileName;
    }

    private static String getShareUUIDFileFull() {
        return getShareDir() + File.separator + autoShareUUIDFileName;
    }

    private static String getShareAUTOIDFileFull() {
        return getShareDir() + File.separator + autoShareAUTOIDFileName;
    }

    /**
     * Uses two nested loops. The outer loop skips events until it reaches the start of a PV
     * element, and the inner loop then scans everything inside PV for a start tag named by the
     * key.
     */
    private static String pullxml(InputStream is, String key) throws Exception {
        XmlPullParser parser = Xml.newPullParser();  //由android.util.Xml创建一个XmlPullParser实例
        parser.setInput(is, "UTF-8");            //设置输入流 并指明编码方式

        // Event-based parsing starts at START_DOCUMENT, so the first call to next moves to the
        // root element.
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    // getName is called only for START_TAG events here. Start tags with other
                    // names are skipped and the outer loop carries on.
                    if (parser.getName().equals("PV")) {
                        eventType = parser.next();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            switch (eventType) {
                                case XmlPullParser.START_TAG:
                                    // Matching is by element name at any depth inside PV, and the
                                    // first match wins, so a nested element with the same name
                                    // would also be accepted.
                                    if (parser.getName().equals(key)) {
                                        // After the key's start tag, the next event is expected to
                                        // be its text. For <uuid>abc</uuid>, this moves to the
                                        // TEXT event and getText returns "abc".
                                        eventType = parser.next();
                                        return parser.getText();
                                    }
                                    break;
                                case XmlPullParser.END_TAG:
                                    // Reaching PV's end tag without a match means the key is
                                    // absent, so null is returned rather than searching any later
                                    // PV element.
                                    if (parser.getName().equals("PV")) {
                                        return null;
                                    }
                                    break;
                            }
                            eventType = parser.next();
                        }
                        // A document that ends inside PV without a closing PV tag also yields
                        // null.
                        return null;
                    }
                    break;
            }
            eventType = parser.next();
        }
        // A document with no PV element at all falls through to null.
        return null;
    }

}
