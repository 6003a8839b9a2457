package com.telvatia.platform.gamebox.ui.viewmodel

/**
 * The service screen shows values from the init reply and requests nothing.
 */
class ServiceViewModel : BaseViewModel()
