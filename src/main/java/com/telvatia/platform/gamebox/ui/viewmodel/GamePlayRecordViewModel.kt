package com.telvatia.platform.gamebox.ui.viewmodel

/** The play records screen asks for the games the signed-in user played through MainViewModel.getMyPlayGame. */
typealias GamePlayRecordViewModel = MainViewModel
