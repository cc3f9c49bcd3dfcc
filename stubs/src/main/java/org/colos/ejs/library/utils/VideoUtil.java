package org.colos.ejs.library.utils;

/**
 * Stand-in for the Easy Java Simulations run-time: the video tool, which this stand-in does not
 * have.
 */
public class VideoUtil {
}
