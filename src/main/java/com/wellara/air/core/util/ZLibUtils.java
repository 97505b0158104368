/*
 * Compresses and decompresses data in the zlib format, either whole arrays through Deflater and
 * Inflater loops or streams through the java.util.zip stream wrappers. The array methods do not
 * throw: on any failure they log and return the input array itself. The stream methods also only
 * log IO errors and carry on.
 */
package com.wellara.air.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * zlib 压缩 工具类
 *
 */
public abstract class ZLibUtils {

    /**
     * 压缩
     *
     * @param ItemData
     * @return
     */
    public static byte[] compress(byte[] ItemData) {
        byte[] output = new byte[0];
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(ItemData);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ItemData.length);
        try {
            byte[] buf = new byte[1024];
            // Each pass yields at most 1024 bytes, so 2500 bytes of compressed output take three
            // passes before finished() turns true.
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = ItemData;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // end() releases the native zlib memory; the Deflater cannot be used after it.
        compresser.end();
        return output;
    }

    /**
     * 压缩
     *
     * @param os
     */
    public static void compress(byte[] ItemData, OutputStream os) {
        DeflaterOutputStream dos = new DeflaterOutputStream(os);
        try {
            dos.write(ItemData, 0, ItemData.length);
            // finish() writes the remaining compressed data and the trailer without closing os, so
            // the caller keeps ownership of the stream.
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压缩
     *
     * @param ItemData
     * @return
     */
    public static byte[] decompress(byte[] ItemData) {
        byte[] output = new byte[0];
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(ItemData);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ItemData.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // A zero-byte pass while the inflater still wants input or a preset dictionary
                // means the data ends early; without this check the loop would spin forever on
                // truncated input.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("incomplete zlib data");
                }
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = ItemData;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }

    /**
     * 解压缩
     *
     * @param is
     * @return
     */
    public static byte[] decompress(InputStream is) {
        InflaterInputStream iis = new InflaterInputStream(is);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int i = 1024;
            byte[] buf = new byte[i];

            // i holds both the request length and the last count, so each read asks for at most as
            // many bytes as the previous read returned: after a 300-byte read, the next asks for
            // 300. The loop stops at end of stream, when read returns -1.
            while ((i = iis.read(buf, 0, i)) > 0) {
                o.write(buf, 0, i);
            }

        } catch (IOException e) {
            // After an IO error, the bytes inflated so far are still returned.
            e.printStackTrace();
        }
        return o.toByteArray();
    }
}
