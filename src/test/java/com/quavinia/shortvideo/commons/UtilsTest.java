/*
 * Pins two string helpers in Utils: cutting text down with an ellipsis, and turning a stored
 * picture path into a full URL.
 */
package com.quavinia.shortvideo.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.base.Apis;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class UtilsTest {

    @Test
    public void limitStringCutsOnlyLongerText() {
        // With a limit of 4, the six-character text keeps its first 4 characters and gains "...",
        // while text of exactly 4 comes back unchanged, so the cut starts only past the limit.
        assertEquals("abcd...", Utils.getLimitString("abcdef", 4));
        assertEquals("abcd", Utils.getLimitString("abcd", 4));
        assertNull(Utils.getLimitString(null, 4));
    }

    @Test
    public void headUrlJoinsRelativePathsToTheUploadBase() {
        assertEquals(Apis.UPLOAD_URL + "a/b.png", Utils.headUrlFactory("a/b.png"));
        // A leading slash on the path is dropped before joining, so both forms give the same URL;
        // absolute URLs and the empty string pass through as given.
        assertEquals(Apis.UPLOAD_URL + "a/b.png", Utils.headUrlFactory("/a/b.png"));
        assertEquals("http://host/x.png", Utils.headUrlFactory("http://host/x.png"));
        assertEquals("", Utils.headUrlFactory(""));
    }
}
