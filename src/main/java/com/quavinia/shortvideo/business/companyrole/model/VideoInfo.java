/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.quavinia.shortvideo.business.companyrole.model;

public class VideoInfo {
}
