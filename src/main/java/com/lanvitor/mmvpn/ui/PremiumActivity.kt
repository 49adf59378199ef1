package com.lanvitor.mmvpn.ui

// Stand-in for the larger app's premium screen.
class PremiumActivity : BaseActivity()
