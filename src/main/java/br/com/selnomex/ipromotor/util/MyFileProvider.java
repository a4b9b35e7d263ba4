/*
 * Subclass of androidx FileProvider that adds no behaviour of its own.
 */
package br.com.selnomex.ipromotor.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
