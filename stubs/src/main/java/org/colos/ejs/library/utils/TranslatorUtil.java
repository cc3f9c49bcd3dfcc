package org.colos.ejs.library.utils;

/**
 * Stand-in for the Easy Java Simulations run-time: the translation tool, which this stand-in does
 * not have.
 */
public class TranslatorUtil {
}
