package com.peltara.logmanagercore.internal.encryption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.ZipOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class implements a log file stream encryptor that implements a paritcular encryption protocol
 * that allows for a decryptor to decrypt the contents of a log file.
 *
 */
public final class LogFileEncryptor {

    public static final Logger logger = LoggerFactory.getLogger(LogFileEncryptor.class);
    /**
     * Version field of the encryption protocol. This will be stamped on each encrypted log file.
     */
    public final byte version = 1;
    /**
     * Rsa key wrapper that is used to wrap the AES key used to encrypt the log files.
     */
    public final RsaKeyWrapper keyWrapper;
    /**
     * The AES Encryption options that are used by this encryptor.
     */
    public final EncryptionOptions options;

    /**
     * The wrapper and options are used for every file this encryptor handles; buildHeader records
     * their transform strings so a reader can tell how the file was produced.
     */
    public LogFileEncryptor(RsaKeyWrapper keyWrapper, EncryptionOptions options) {
        this.keyWrapper = keyWrapper;
        this.options = options;
    }

    /**
     * Checks whether the log file already starts with the protocol magic number.
     *
     * @param logFile Log file to check.
     * @return true if the file has already been encrypted.
     */
    public boolean isEncryptedLogFile(File logFile) throws IOException {
        // Only the first four bytes are compared. A file shorter than four bytes leaves the rest
        // of the array zero, so it never matches and counts as not encrypted.
        FileInputStream inputStream = new FileInputStream(logFile);
        byte[] magic = new byte[4];
        inputStream.read(magic);
        inputStream.close();
        // ByteBuffer reads big-endian, the same order buildHeader writes the magic in: bytes 0xFF
        // 0xAB 0xCD 0xFF.
        return ByteBuffer.wrap(magic).getInt() == 0xFFABCDFF;
    }

    /**
     * Takes file input stream of a log file and writes the corresponding encrypted content, preceded by the
     * encryption header, to the given output stream.
     *
     * @param logFileInputStream Input stream for the log file.
     * @param encryptedFileOutputStream Encrtped output stream to where you would like to write the encrypted file to.
     */
    public void encryptFile(final FileInputStream logFileInputStream, FileOutputStream encryptedFileOutputStream) {
        // Output is the header followed by length-prefixed records. Failures are logged here and
        // not rethrown, so the caller gets no exception.
        try {
            // Generate a secret AES key
            KeyGenerator keyGen = KeyGenerator.getInstance(options.getEncryptionAlgorithm());
            // Key length is in bits: 128 gives a 16-byte AES key, and a new key is made for each
            // file.
            keyGen.init(options.getConfiguredKeyLength());
            SecretKey key = keyGen.generateKey();

            // Create the cipher
            Cipher cipher = Cipher.getInstance(options.getEncryptionTransform());
            // No IV is passed, so for CBC the provider generates one. buildHeader reads it back
            // with getIV, so init must come before the header is built.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getEncoded(), options.getEncryptionAlgorithm()));

            // Write the encryption header bytes into the log file
            encryptedFileOutputStream.write(buildHeader(key, cipher));

            // Plaintext is cut into chunks of at most 1024 bytes, and each chunk becomes one
            // record.
            byte[] block = new byte[1024];
            int bytesRead;
            while ((bytesRead = logFileInputStream.read(block)) >= 0) {
                // Each chunk is a complete doFinal, so each record carries its own padding. With
                // PKCS5 and 16-byte AES blocks, a 1024-byte chunk gives 1040 bytes and a 100-byte
                // chunk gives 112.
                byte[] encryptedBlock = cipher.doFinal(block, 0, bytesRead);
                // A 4-byte big-endian length comes before each record so a reader can split the
                // body back into the doFinal outputs.
                encryptedFileOutputStream.write(ByteBuffer.allocate(4).putInt(encryptedBlock.length).array());
                encryptedFileOutputStream.write(encryptedBlock);
            }
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException | InvalidKeySpecException | IOException e) {
            logger.error("Unable to encrypt log file", e);
        }
    }

    /**
     * This method takes a log file input stream and writes to a zip stream a compressed and encrypted, version of
     * the input stream.
     *
     * @param logFileInputStream log file stream to be compressed and encrypted.
     * @param zipOutputStream The zip stream we will be writing too as output.
     */
    public void encryptToZip(final FileInputStream logFileInputStream,  ZipOutputStream zipOutputStream)
    {
        // Writes the same header-plus-records format as encryptFile into the zip's current entry,
        // so the caller must open an entry with putNextEntry first. Errors are only logged.
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(options.getEncryptionAlgorithm());
            keyGen.init(options.getConfiguredKeyLength());
            SecretKey key = keyGen.generateKey();

            // Create the cipher
            Cipher cipher = Cipher.getInstance(options.getEncryptionTransform());
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getEncoded(), options.getEncryptionAlgorithm()));

            // Write the encryption header bytes into the zip
            zipOutputStream.write(buildHeader(key, cipher));

            byte[] block = new byte[1024];
            int bytesRead;
            while ((bytesRead = logFileInputStream.read(block)) > 0) {
                byte[] encryptedBlock = cipher.doFinal(block, 0, bytesRead);
                zipOutputStream.write(ByteBuffer.allocate(4).putInt(encryptedBlock.length).array());
                zipOutputStream.write(encryptedBlock);
            }
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException | InvalidKeySpecException | IOException e) {

            logger.error("Unable to encrypt and create zip file from log files", e);
        }
    }

    /**
     * Builds the header of the encrypted log file. The header is a protocol that describes the encryption that has
     * been used for this file. The format is laid out below.
     *
     *   1. Magic number, 4 bytes, 0xFFABCDFF
     *   2. Version, 1 byte, 0x01
     *   3. Wrapped encryption key
     *       3.1 Type, 1 byte, 0x03
     *       3.2 Length, 4 bytes, length of the wrapped key value
     *       3.3 Value, N bytes, the key value, AES encryption key that used to encrypt the log file
     *   4. Used Initialization Vector for the stream
     *       4.1 Type, 1 byte, 0x01
     *       4.2 Length, 4 bytes, length of the IV value
     *       4.3 Value, N bytes, Initialization Vector value as bytes
     *   5. Used Key Wrapper algorithm
     *       5.1 Type, 1 byte, 0x02
     *       5.2 Length, 4 bytes, length of the key wrapper transform string
     *       5.3 Value, N bytes, transform string
     *   6. Used Encryption Algorithm and mode for the stream
     *       6.1 Type, 1 byte, 0x00
     *       6.2 Length, 4 bytes, length of encryption transform string
     *       6.3 Value, N bytes, encryption transform string for the encrypted stream i.e AES/CBC/PKCS5Padding
     *   7. Encryption Protocol header end, 1 byte, 0x7F
     *
     * @param key Key that was used to encrypt the file stream.
     * @param cipher Cipher that was used to encrypt the file.
     * @return Header bytes in the protocol described above.
     */
    public byte[] buildHeader(SecretKey key, Cipher cipher)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // Field order and type bytes are fixed, and all lengths are 4-byte big-endian. Total size
        // is 82 + W bytes, where W is the wrapped key length, for a 16-byte IV and the two 20-byte
        // transform strings.
        ByteArrayOutputStream headerStream = new ByteArrayOutputStream();

        // Log protocol magic number
        headerStream.write(ByteBuffer.allocate(4).putInt(0xFFABCDFF).array());

        // Write the protocol version
        headerStream.write(version);

        // Wrap AES key with RSA Key
        byte[] wrappedKey = keyWrapper.wrapKey(key.getEncoded());

        // Write the type of header field
        headerStream.write(0x03);
        // Write the length of the wrapped key
        headerStream.write(ByteBuffer.allocate(4).putInt(wrappedKey.length).array());
        // Wrote the actual wrapped key to the header
        headerStream.write(wrappedKey);

        //  Write type of header field
        headerStream.write(0x01);
        // Write the IV value into the header
        byte[] iv = cipher.getIV();
        // Write the length of IV array
        headerStream.write(ByteBuffer.allocate(4).putInt(iv.length).array());
        // Write the stream IV value into the header
        headerStream.write(iv);

        // Write type of header field
        headerStream.write(0x02);
        // Write Key wrapper transform
        byte[] keyTransform = keyWrapper.getKeyWrapperTransform().getBytes();
        // Write the length of transform string
        headerStream.write(ByteBuffer.allocate(4).putInt(keyTransform.length).array());
        // Wrote the transform string used to wrap the AES encryption key
        headerStream.write(keyTransform);

        // Write type of header field
        headerStream.write(0x00);
        // Write Encryption transform
        byte[] encryptionTransform = options.getEncryptionTransform().getBytes();
        // Write the length of the encryption transform string
        headerStream.write(ByteBuffer.allocate(4).putInt(encryptionTransform.length).array());
        // Wrote the transform string used to encrypt the log file stream
        headerStream.write(encryptionTransform);

        //  Write protocol header end field
        headerStream.write(0x7F);

        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full
        // header.
        headerStream.close();;

        return headerStream.toByteArray();
    }
}
