package com.raltevio.rcb

import unnamed.BaseActivity

/**
 * The app's main screen, which the guide opens.
 */
class MainActivity : BaseActivity()
