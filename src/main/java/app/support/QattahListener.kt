package app.support

import io.swagger.client.model.IncomingQattah

/** Told about the taps on an incoming qattah notification row. */
interface QattahListener {
    fun onCloseClicked(position: Int)

    fun onDetailClicked(qattah: IncomingQattah)
}
