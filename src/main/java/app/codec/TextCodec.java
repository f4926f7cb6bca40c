/*
 * Converts between strings and bytes: ASCII and UTF-8 encoding, ASCII decoding of an array slice,
 * and UTF-8 decoding of a ByteBuffer. The shared static codingErrorAction decides how UTF-8
 * decoding treats malformed or unmappable bytes, and a decoding failure surfaces as
 * InvalidDataException.
 */
package app.codec;

import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public abstract class TextCodec {

  /**
   * Read on each decodeUtf8 call, so changing it affects all later decodes; REPORT makes bad bytes
   * throw instead of being replaced.
   */
  public static CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;

  public static byte[] toAsciiBytes(final String string) {
    try {
      return string.getBytes("ASCII");
    } catch (final UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  public static String fromAsciiBytes(final byte[] bytes, final int off, final int len) {
    try {
      return new String(bytes, off, len, "ASCII");
    } catch (final UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  public static String decodeUtf8(final ByteBuffer bytes) throws InvalidDataException {
    final CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();

    decoder.onMalformedInput(codingErrorAction);
    decoder.onUnmappableCharacter(codingErrorAction);

    try {
      // Decoding consumes the buffer, so mark and reset restore its position for later readers;
      // when decoding throws, the reset is skipped.
      bytes.mark();
      final String s = decoder.decode(bytes).toString();

      bytes.reset();
      return s;
    } catch (final CharacterCodingException e) {
      // 1007: close code for data that is not valid UTF-8
      throw new InvalidDataException(1007, e);
    }
  }

  public static byte[] toUtf8Bytes(final String text) {
    try {
      return text.getBytes("UTF8");
    } catch (final UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }
}
