package com.gallador.barcode.framework

/**
 * Barcode 애플리케이션의 생명주기를 정의합니다.
 */
interface BarcodeApplication {
    /**
     * 애플리케이션이 비활성화된 뒤 호출됩니다.
     */
    fun onPostDisable() {}
}
