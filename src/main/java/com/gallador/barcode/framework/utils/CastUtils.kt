package com.gallador.barcode.framework.utils

/**
 * 수신 객체를 검사 없이 [T] 로 캐스팅합니다.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.uncheckedNonnullCast(): T = this as T
