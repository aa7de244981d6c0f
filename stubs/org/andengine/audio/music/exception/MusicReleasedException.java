// Stands in for AndEngine's MusicReleasedException: unchecked, for a music whose player was released.
package org.andengine.audio.music.exception;

public class MusicReleasedException extends RuntimeException {
}
