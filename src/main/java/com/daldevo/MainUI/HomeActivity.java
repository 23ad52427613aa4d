/*
 * An empty activity, which the test expects posted notifications to open.
 */
package com.daldevo.MainUI;

import android.app.Activity;

public class HomeActivity extends Activity {
}
