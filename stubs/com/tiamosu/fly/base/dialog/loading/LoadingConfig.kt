// Stand-in for the tiamosu Fly LoadingConfig: the options of a loading dialog (the project sets none).
package com.tiamosu.fly.base.dialog.loading

class LoadingConfig
