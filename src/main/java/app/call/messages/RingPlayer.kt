package app.call.messages

import app.sound.RingtonePlayback

/** What rings for a call: the app's ringing sound ([player]). */
class RingPlayer(val player: RingtonePlayback = RingtonePlayback)
