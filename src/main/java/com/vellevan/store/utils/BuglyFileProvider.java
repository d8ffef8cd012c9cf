/*
 * Subclasses AndroidX FileProvider without adding anything, giving it a distinct class name.
 */
package com.vellevan.store.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
