package app.core

import android.util.Base64
import java.io.EOFException

class StalkerClient(val httpClient:HttpClient, val baseUrl:String, val macAddress:String, val playlistId:String, val categoryNames:LinkedHashMap<String,String>, val settings:Cache2): ProfileRepository2 {
    override suspend fun resolveSeriesStreamUrl(cmd:String, episodeInfo:String): Any? {
        // One token is reused for up to twelve link requests.
        val token=authenticate2()
        debugLog("StalkerClient: === CREATE SERIES STREAM LINK (Kodi approach) ===")
        debugLog("StalkerClient: cmd/videoId: $cmd")
        debugLog("StalkerClient: episodeInfo: $episodeInfo")

        // Parse episodeInfo to extract season and episode numbers
        val parts=episodeInfo.split(":")
        // The episode is the last colon-separated part of episodeInfo and falls back to 1 when it
        // is missing or not a number. For example, "2:5" gives episode 5 and "7" gives episode 7.
        val episode=parts.lastOrNull()?.toIntOrNull()?:1
        var series=1
        if(parts.size>=2) {
            // The season is the part just before the episode, so "3:2:5" gives season 2. With a
            // single part the season stays 1.
            series=parts.getOrNull(parts.size-2)?.toIntOrNull()?:1
        }
        debugLog("StalkerClient: Parsed - episode=$episode, season=$series (from ${parts.size} parts)")

        // Extract media ID from cmd
        val mediaId=if(cmd.startsWith("http")||cmd.contains("{")||cmd.length>50) {
            val payload=parseBase64Map(cmd)
            // Numbers read from the payload may come back as "12.0", so ".0" is stripped to get
            // "12".
            payload?.get("series_id")?.toString()?.replace(".0","")?:cmd
        } else {
            cmd
        }

        // Format like Kodi: cmd="/media/{id}.mpg", series="{episode}"
        val formattedCmd="/media/${mediaId}.mpg"
        val encodedCmd=encodeUrlComponent(formattedCmd)

        debugLog("StalkerClient: Using Kodi approach: cmd=$formattedCmd, series=$episode")

        // This stays null until an approach returns a non-blank cmd. Each later approach runs only
        // while it is still unset.
        var vr:StalkerCreateLinkResult?=null

        // Approach 1: Kodi-style create_link with the /media/ cmd
        for(attempt in 1..3) {
            Logger2.instance.info("StalkerClient: Try 1: Kodi approach (attempt $attempt)")
            try {
                val mq=api()
                val vrResponse=mq.createVodLink(bearerHeader(token),encodedCmd,episode.toString())
                Logger2.instance.info("StalkerClient: Response (attempt $attempt): code=${vrResponse.raw.code}, successful=${vrResponse.isSuccessful()}")

                if(vrResponse.isSuccessful()) {
                    val response=vrResponse.body
                    if(response!=null) {
                        val data=response.data
                        if(data!=null&&data.cmd?.isNotBlank()==true) {
                            vr=data
                            Logger2.instance.info("StalkerClient: Kodi approach worked on attempt $attempt: ${vr.cmd?.take(100)}")
                            break
                        }
                    }
                }
            } catch(e:EOFException) {
                Logger2.instance.warn("StalkerClient: Attempt $attempt: Empty response (EOFException)")
                if(attempt<3) {
                    kotlinx.coroutines.delay(200L*attempt)
                }
            } catch(e:Exception) {
                Logger2.instance.warn("StalkerClient: Attempt $attempt failed: ${e.message}")
                if(attempt<3) {
                    kotlinx.coroutines.delay(200L*attempt)
                }
            }
        }

        // Approach 2: Try with type=series explicitly
        if(vr?.cmd?.isNotBlank()!=true) {
            Logger2.instance.info("StalkerClient: Try 2: type=series with media cmd")
            for(attempt in 1..3) {
                try {
                    val mq=api()
                    val vrResponse=mq.createPlaybackLink(bearerHeader(token),"series","create_link",encodedCmd,episode.toString(),"1-xml")
                    if(vrResponse.isSuccessful()) {
                        val response=vrResponse.body
                        if(response!=null) {
                            val data=response.data
                            if(data!=null&&data.cmd?.isNotBlank()==true) {
                                vr=data
                                Logger2.instance.info("StalkerClient: type=series worked on attempt $attempt")
                                break
                            }
                        }
                    }
                } catch(e:Exception) {
                    Logger2.instance.warn("StalkerClient: type=series attempt $attempt failed: ${e.message}")
                    if(attempt<3) {
                        kotlinx.coroutines.delay(200L*attempt)
                    }
                }
            }
        }

        // Approach 3: Base64 JSON payload (fallback)
        if(vr?.cmd?.isNotBlank()!=true) {
            val payload=parseBase64Map(cmd)
            if(payload!=null) {
                Logger2.instance.info("StalkerClient: Try 3: Base64 JSON payload fallback")
                // series_id becomes 0 when absent or not an integer. A season_num in the payload
                // replaces the season parsed from episodeInfo.
                val seriesIdInt=payload["series_id"]?.toString()?.replace(".0","")?.toIntOrNull()?:0
                series=payload["season_num"]?.toString()?.replace(".0","")?.toIntOrNull()?:series

                // All values are integers, so building the JSON by hand needs no escaping.
                val jsonPayload="{\"series_id\":$seriesIdInt,\"season_num\":$series,\"episode_num\":$episode,\"type\":\"series\"}"
                // NO_WRAP keeps the Base64 on one line, so it URL-encodes as a single value.
                val base64Payload=Base64.encodeToString(jsonPayload.toByteArray(Charsets.UTF_8),Base64.NO_WRAP)

                for(attempt in 1..3) {
                    try {
                        val mq=api()
                        val vrResponse=mq.createVodLink(bearerHeader(token),encodeUrlComponent(base64Payload),episode.toString())
                        if(vrResponse.isSuccessful()) {
                            val response=vrResponse.body
                            if(response!=null) {
                                val data=response.data
                                if(data!=null&&data.cmd?.isNotBlank()==true) {
                                    vr=data
                                    Logger2.instance.info("StalkerClient: Base64 fallback worked on attempt $attempt")
                                    break
                                }
                            }
                        }
                    } catch(e:Exception) {
                        Logger2.instance.warn("StalkerClient: Base64 fallback attempt $attempt failed: ${e.message}")
                        if(attempt<3) {
                            kotlinx.coroutines.delay(200L*attempt)
                        }
                    }
                }
            }
        }

        // Approach 4: Direct cmd passthrough (last resort)
        if(vr?.cmd?.isNotBlank()!=true) {
            Logger2.instance.info("StalkerClient: Try 4: Direct cmd passthrough")
            for(attempt in 1..3) {
                try {
                    val mq=api()
                    val vrResponse=mq.createPlaybackLink(bearerHeader(token),cmd=encodeUrlComponent(cmd),series=episode.toString())
                    if(vrResponse.isSuccessful()) {
                        val response=vrResponse.body
                        if(response!=null) {
                            val data=response.data
                            if(data!=null&&data.cmd?.isNotBlank()==true) {
                                vr=data
                                Logger2.instance.info("StalkerClient: Direct passthrough worked on attempt $attempt")
                                break
                            }
                        }
                    }
                } catch(e:Exception) {
                    Logger2.instance.warn("StalkerClient: Direct passthrough attempt $attempt failed: ${e.message}")
                    if(attempt<3) {
                        kotlinx.coroutines.delay(200L*attempt)
                    }
                }
            }
        }

        // Process the result from any successful approach
        if(vr?.cmd?.isNotBlank()==true) {
            // A reply that has both a cmd and an error is treated as a failure.
            if(vr.error?.isNotBlank()==true) {
                Logger2.instance.error("StalkerClient: Server error: ${vr.error}")
                return Failure2(Exception("Server error: ${vr.error}"))
            }
            val streamUrl=stripCommandPrefix(vr.cmd?:"")
            // Only a result that starts with http is accepted. Anything else falls through to
            // using the original cmd directly.
            if(streamUrl.isNotBlank()&&streamUrl.startsWith("http")) {
                val url=resolveLocalhost(streamUrl)
                Logger2.instance.info("StalkerClient: SUCCESS - Resolved URL: $url")
                return Success(url)
            }
        }

        // Fallback: just try to use the direct URL if available
        Logger2.instance.warn("StalkerClient: All API methods failed, trying direct URL extraction")
        val directUrl=stripCommandPrefix(cmd)
        if(directUrl.isNotBlank()&&directUrl.startsWith("http")) {
            val url=resolveLocalhost(directUrl)
            Logger2.instance.info("StalkerClient: Using direct URL: $url")
            return Success(url)
        }

        Logger2.instance.error("StalkerClient: All approaches failed")
        return Failure2(Exception("Failed to resolve series stream URL"))
    }


    companion object {
        /**
         * These maps live in the companion object, so every StalkerClient instance shares them.
         */
        val cache=LinkedHashMap<String,Any?>()
        val sessionCache=LinkedHashMap<String,Any?>()
        val headerCache=LinkedHashMap<String,Any?>()
    }
}
