/*
 * Models one JSON document as a tree of plain beans for Gson: the root holds identifier strings,
 * an error string, a params bean that repeats the request settings and a result bean. The result
 * nests an info bean and a list of detail beans, each with phone and stress lists. Every field is
 * public and also has a getter and setter that read or assign it directly, so Gson, callers and
 * accessors all share the same state with no checks or copies. Gson matches JSON keys only through
 * the @SerializedName strings, so a Java field can be renamed freely but changing an annotation
 * string stops that key from loading. Keys missing from the JSON leave String, bean and List
 * fields null and double fields at 0.0.
 */
package com.ellero.client.module.word;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type that can be handed to Gson as WordScore.class; Gson builds the nested beans from the
 * declared field types, so the nested classes need no registration.
 */
public class WordScore {

    @SerializedName("applicationId")
    public String applicationId;
    @SerializedName("audioUrl")
    public String audioUrl;
    @SerializedName("dtLastResponse")
    public String dtLastResponse;
    /**
     * Held as double, so a JSON integer such as 1 arrives as 1.0; comparing it with == 1 is exact
     * for small whole numbers, but a fractional value would fail that test.
     */
    @SerializedName("eof")
    public double eof;
    /**
     * Stays null when the key is absent and becomes a string only when the JSON carries one, so a
     * caller cannot tell an absent key from a JSON null here.
     */
    @SerializedName("error")
    public String error;
    /**
     * Null whenever the JSON lacks "params", so a chain like getParams().getApp() throws
     * NullPointerException on such input unless each step is checked.
     */
    @SerializedName("params")
    public ParamsBean params;
    @SerializedName("recordId")
    public String recordId;
    @SerializedName("refText")
    public String refText;
    /**
     * Null when "result" is absent, for example if the document carries only the error string;
     * code that reads scores must check it before calling into ResultBean.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("tokenId")
    public String tokenId;

    /**
     * Each getter returns the public field itself, so a value changed by direct field access is
     * seen here at once, and vice versa.
     */
    public String getApplicationId() {
        return applicationId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDtLastResponse() {
        return dtLastResponse;
    }

    public double getEof() {
        return eof;
    }

    public String getError() {
        return error;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRefText() {
        return refText;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Setters assign the argument as given, with no trimming, null check or validation, so any
     * later reader sees exactly what was passed.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDtLastResponse(String dtLastResponse) {
        this.dtLastResponse = dtLastResponse;
    }

    public void setEof(double eof) {
        this.eof = eof;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Declared static so Gson, or any caller, can create it without a WordScore instance; a
     * non-static inner class would need an enclosing object to exist first.
     */
    public static class ParamsBean {

        @SerializedName("app")
        public AppBean app;
        @SerializedName("audio")
        public AudioBean audio;
        @SerializedName("request")
        public RequestBean request;

        public AppBean getApp() {
            return app;
        }

        public AudioBean getAudio() {
            return audio;
        }

        public RequestBean getRequest() {
            return request;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setRequest(RequestBean request) {
            this.request = request;
        }

        /**
         * Every field here is a String, so Gson keeps each value as text; timestamp in particular
         * is not parsed into a number or date by this class.
         */
        public static class AppBean {

            @SerializedName("applicationId")
            public String applicationId;
            @SerializedName("clientId")
            public String clientId;
            @SerializedName("sig")
            public String sig;
            @SerializedName("timestamp")
            public String timestamp;
            @SerializedName("userId")
            public String userId;

            public String getApplicationId() {
                return applicationId;
            }

            public String getClientId() {
                return clientId;
            }

            public String getSig() {
                return sig;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getUserId() {
                return userId;
            }

            public void setApplicationId(String applicationId) {
                this.applicationId = applicationId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public void setSig(String sig) {
                this.sig = sig;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Counts and rates are typed double, so a JSON value of 16000 is stored as 16000.0; a cast
         * such as (int) getSampleRate() gives 16000 and drops any fraction. Gson writes a double
         * back out with its decimal part, so re-serializing gives 16000.0 rather than 16000.
         */
        public static class AudioBean {

            @SerializedName("audioType")
            public String audioType;
            @SerializedName("channel")
            public double channel;
            @SerializedName("compress")
            public String compress;
            @SerializedName("sampleBytes")
            public double sampleBytes;
            @SerializedName("sampleRate")
            public double sampleRate;

            public String getAudioType() {
                return audioType;
            }

            public double getChannel() {
                return channel;
            }

            public String getCompress() {
                return compress;
            }

            public double getSampleBytes() {
                return sampleBytes;
            }

            public double getSampleRate() {
                return sampleRate;
            }

            public void setAudioType(String audioType) {
                this.audioType = audioType;
            }

            public void setChannel(double channel) {
                this.channel = channel;
            }

            public void setCompress(String compress) {
                this.compress = compress;
            }

            public void setSampleBytes(double sampleBytes) {
                this.sampleBytes = sampleBytes;
            }

            public void setSampleRate(double sampleRate) {
                this.sampleRate = sampleRate;
            }
        }

        public static class RequestBean {

            /**
             * Typed double rather than String, so the value under this key is read as a number,
             * and a flag sent as 1 becomes 1.0.
             */
            @SerializedName("attachAudioUrl")
            public double attachAudioUrl;
            @SerializedName("coreType")
            public String coreType;
            @SerializedName("precision")
            public double precision;
            @SerializedName("rank")
            public double rank;
            @SerializedName("refText")
            public String refText;
            /**
             * The annotation maps the snake_case key relaxation_factor onto a camelCase field;
             * without it Gson would look for a key spelled relaxationFactor and leave this at 0.0.
             */
            @SerializedName("relaxation_factor")
            public double relaxationFactor;
            @SerializedName("textMode")
            public double textMode;
            /**
             * Separate from the root tokenId field; nothing in this class keeps the two in step,
             * so each holds whatever its own JSON key supplied.
             */
            @SerializedName("tokenId")
            public String tokenId;
            @SerializedName("userId")
            public String userId;

            public double getAttachAudioUrl() {
                return attachAudioUrl;
            }

            public String getCoreType() {
                return coreType;
            }

            public double getPrecision() {
                return precision;
            }

            public double getRank() {
                return rank;
            }

            public String getRefText() {
                return refText;
            }

            public double getRelaxationFactor() {
                return relaxationFactor;
            }

            public double getTextMode() {
                return textMode;
            }

            public String getTokenId() {
                return tokenId;
            }

            public String getUserId() {
                return userId;
            }

            public void setAttachAudioUrl(double attachAudioUrl) {
                this.attachAudioUrl = attachAudioUrl;
            }

            public void setCoreType(String coreType) {
                this.coreType = coreType;
            }

            public void setPrecision(double precision) {
                this.precision = precision;
            }

            public void setRank(double rank) {
                this.rank = rank;
            }

            public void setRefText(String refText) {
                this.refText = refText;
            }

            public void setRelaxationFactor(double relaxationFactor) {
                this.relaxationFactor = relaxationFactor;
            }

            public void setTextMode(double textMode) {
                this.textMode = textMode;
            }

            public void setTokenId(String tokenId) {
                this.tokenId = tokenId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }

    /**
     * Also static, so Gson can create it without an outer WordScore; every numeric field defaults
     * to 0.0, which cannot be told apart from a real zero in the JSON.
     */
    public static class ResultBean {

        @SerializedName("delaytime")
        public double delaytime;
        /**
         * The annotation maps en_prob onto enProb; the same pattern maps is_en onto isEn below.
         */
        @SerializedName("en_prob")
        public double enProb;
        @SerializedName("forceout")
        public double forceout;
        @SerializedName("info")
        public InfoBean info;
        @SerializedName("is_en")
        public double isEn;
        @SerializedName("overall")
        public double overall;
        @SerializedName("pretime")
        public double pretime;
        @SerializedName("pron")
        public double pron;
        @SerializedName("rank")
        public double rank;
        @SerializedName("res")
        public String res;
        @SerializedName("systime")
        public double systime;
        /**
         * Distinct from RequestBean.textMode: the key here is lowercase "textmode", and each field
         * loads only from its own key.
         */
        @SerializedName("textmode")
        public double textmode;
        @SerializedName("usehookw")
        public double usehookw;
        @SerializedName("useref")
        public double useref;
        @SerializedName("version")
        public String version;
        @SerializedName("wavetime")
        public double wavetime;
        /**
         * Gson reads the generic type List<DetailsBean> to build each element; the field is null
         * when the key is absent but an empty list when the JSON has [], so loops need a null
         * check, not an isEmpty check alone.
         */
        @SerializedName("details")
        public List<DetailsBean> details;

        public double getDelaytime() {
            return delaytime;
        }

        public double getEnProb() {
            return enProb;
        }

        public double getForceout() {
            return forceout;
        }

        public InfoBean getInfo() {
            return info;
        }

        public double getIsEn() {
            return isEn;
        }

        public double getOverall() {
            return overall;
        }

        public double getPretime() {
            return pretime;
        }

        public double getPron() {
            return pron;
        }

        public double getRank() {
            return rank;
        }

        public String getRes() {
            return res;
        }

        public double getSystime() {
            return systime;
        }

        public double getTextmode() {
            return textmode;
        }

        public double getUsehookw() {
            return usehookw;
        }

        public double getUseref() {
            return useref;
        }

        public String getVersion() {
            return version;
        }

        public double getWavetime() {
            return wavetime;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDelaytime(double delaytime) {
            this.delaytime = delaytime;
        }

        public void setEnProb(double enProb) {
            this.enProb = enProb;
        }

        public void setForceout(double forceout) {
            this.forceout = forceout;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setIsEn(double isEn) {
            this.isEn = isEn;
        }

        public void setOverall(double overall) {
            this.overall = overall;
        }

        public void setPretime(double pretime) {
            this.pretime = pretime;
        }

        public void setPron(double pron) {
            this.pron = pron;
        }

        public void setRank(double rank) {
            this.rank = rank;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public void setSystime(double systime) {
            this.systime = systime;
        }

        public void setTextmode(double textmode) {
            this.textmode = textmode;
        }

        public void setUsehookw(double usehookw) {
            this.usehookw = usehookw;
        }

        public void setUseref(double useref) {
            this.useref = useref;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWavetime(double wavetime) {
            this.wavetime = wavetime;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getDetails().
         */
        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }



        /**
         * Five numeric fields read as doubles; tipId is also a double, so an id such as 3 arrives
         * as 3.0 and needs a cast before use as an int key.
         */
        public static class InfoBean {

            @SerializedName("clip")
            public double clip;
            @SerializedName("snr")
            public double snr;
            @SerializedName("tipId")
            public double tipId;
            @SerializedName("trunc")
            public double trunc;
            @SerializedName("volume")
            public double volume;

            public double getClip() {
                return clip;
            }

            public double getSnr() {
                return snr;
            }

            public double getTipId() {
                return tipId;
            }

            public double getTrunc() {
                return trunc;
            }

            public double getVolume() {
                return volume;
            }

            public void setClip(double clip) {
                this.clip = clip;
            }

            public void setSnr(double snr) {
                this.snr = snr;
            }

            public void setTipId(double tipId) {
                this.tipId = tipId;
            }

            public void setTrunc(double trunc) {
                this.trunc = trunc;
            }

            public void setVolume(double volume) {
                this.volume = volume;
            }
        }

        /**
         * One entry of the details array; its phone and stress lists follow the same
         * null-versus-empty rule as details.
         */
        public static class DetailsBean {

            /**
             * beginindex and endindex are doubles, so using them as indexes, for example into a
             * String, needs a cast: (int) 2.0 gives 2.
             */
            @SerializedName("beginindex")
            public double beginindex;
            /**
             * The JSON key is "char", which is a reserved word in Java and cannot name a field, so
             * the field is charX and the annotation restores the key.
             */
            @SerializedName("char")
            public String charX;
            @SerializedName("dur")
            public double dur;
            @SerializedName("end")
            public double end;
            @SerializedName("endindex")
            public double endindex;
            @SerializedName("indict")
            public double indict;
            @SerializedName("score")
            public double score;
            @SerializedName("start")
            public double start;
            /**
             * Element type PhoneBean comes from the generic declaration; a missing "phone" key
             * leaves this null.
             */
            @SerializedName("phone")
            public List<PhoneBean> phone;
            /**
             * Element type StressBean comes from the generic declaration; a missing "stress" key
             * leaves this null.
             */
            @SerializedName("stress")
            public List<StressBean> stress;

            public double getBeginindex() {
                return beginindex;
            }

            public String getCharX() {
                return charX;
            }

            public double getDur() {
                return dur;
            }

            public double getEnd() {
                return end;
            }

            public double getEndindex() {
                return endindex;
            }

            public double getIndict() {
                return indict;
            }

            public double getScore() {
                return score;
            }

            public double getStart() {
                return start;
            }

            /**
             * Like getDetails, returns the live list, so changes made through it stay in this
             * DetailsBean.
             */
            public List<PhoneBean> getPhone() {
                return phone;
            }

            public List<StressBean> getStress() {
                return stress;
            }

            public void setBeginindex(double beginindex) {
                this.beginindex = beginindex;
            }

            public void setCharX(String charX) {
                this.charX = charX;
            }

            public void setDur(double dur) {
                this.dur = dur;
            }

            public void setEnd(double end) {
                this.end = end;
            }

            public void setEndindex(double endindex) {
                this.endindex = endindex;
            }

            public void setIndict(double indict) {
                this.indict = indict;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setStart(double start) {
                this.start = start;
            }

            public void setPhone(List<PhoneBean> phone) {
                this.phone = phone;
            }

            public void setStress(List<StressBean> stress) {
                this.stress = stress;
            }

            /**
             * Pairs a string under "char" with a numeric score; a missing score reads as 0.0, the
             * same as a real zero.
             */
            public static class PhoneBean {

                /**
                 * Same keyword workaround as DetailsBean: "char" cannot be a Java field name, so
                 * the annotation maps it to charX.
                 */
                @SerializedName("char")
                public String charX;
                @SerializedName("score")
                public double score;

                public String getCharX() {
                    return charX;
                }

                public double getScore() {
                    return score;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public void setScore(double score) {
                    this.score = score;
                }
            }

            /**
             * Like PhoneBean, with an extra numeric ref field read from the "ref" key.
             */
            public static class StressBean {

                /**
                 * Also mapped from "char" through the annotation, because the keyword cannot be
                 * used directly.
                 */
                @SerializedName("char")
                public String charX;
                /**
                 * A missing "ref" key leaves 0.0, so this cannot show whether the JSON supplied
                 * it.
                 */
                @SerializedName("ref")
                public double ref;
                /**
                 * Read as a double, so a JSON integer score such as 80 arrives as 80.0.
                 */
                @SerializedName("score")
                public double score;

                public String getCharX() {
                    return charX;
                }

                public double getRef() {
                    return ref;
                }

                public double getScore() {
                    return score;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public void setRef(double ref) {
                    this.ref = ref;
                }

                public void setScore(double score) {
                    this.score = score;
                }
            }
        }
    }
}
