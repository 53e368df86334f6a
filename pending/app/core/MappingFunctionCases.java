package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Arrays;

// Kinds of MappingFunction that no caller builds (the only MappingFunction built is kind 17,
// WatchListView's no-op mapper), moved here word for word from MappingFunction.java: the vector
// converters of animated values (kinds 0-16; Compose's own converters stand instead) and the Xtream
// server-info mapper (18; 19 and the default kind, the authentication mapper, stand in
// MappingFunction.java again). They read names that the build does not hold in these shapes (AnimationValue, PackedVec2Other, FloatHolder's value,
// serverInfo, ...), so this file stays out of the build (pending/).
final class MappingFunctionCases {
    public final int kind;

    MappingFunctionCases(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 0:
                    return new AnimationValue(((Integer) obj).intValue());
                case 1:
                    return Integer.valueOf((int) ((AnimationValue) obj).value);
                case 2:
                    return new AnimationValue(((FloatHolder) obj).value);
                case 3:
                    return new FloatHolder(((AnimationValue) obj).value);
                case 4:
                    long packedValue = ((PackedVec2) obj).packedValue;
                    return new Vec2(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (4294967295L & packedValue)));
                case 5:
                    Vec2 vec2 = (Vec2) obj;
                    return new PackedVec2(((long) Float.floatToRawIntBits(vec2.x) << 32) | (Float.floatToRawIntBits(vec2.y) & 4294967295L));
                case 6:
                    long packedValue2 = ((PackedVec2Alt) obj).packedValue;
                    return new Vec2(Float.intBitsToFloat((int) (packedValue2 >> 32)), Float.intBitsToFloat((int) (4294967295L & packedValue2)));
                case 7:
                    Vec2 vec22 = (Vec2) obj;
                    return new PackedVec2Alt(((long) Float.floatToRawIntBits(vec22.x) << 32) | (Float.floatToRawIntBits(vec22.y) & 4294967295L));
                case 8:
                    long packedValue3 = ((PackedVec2Other) obj).packedValue;
                    return new Vec2(Float.intBitsToFloat((int) (packedValue3 >> 32)), Float.intBitsToFloat((int) (4294967295L & packedValue3)));
                case 9:
                    Vec2 vec23 = (Vec2) obj;
                    return new PackedVec2Other(((long) Float.floatToRawIntBits(vec23.x) << 32) | (Float.floatToRawIntBits(vec23.y) & 4294967295L));
                case 10:
                    long packedValue4 = ((IntPairLong) obj).packedValue;
                    return new Vec2((int) (packedValue4 >> 32), (int) (packedValue4 & 4294967295L));
                case 11:
                    Vec2 vec24 = (Vec2) obj;
                    return new IntPairLong(((long) Math.round(vec24.x) << 32) | (Math.round(vec24.y) & 4294967295L));
                case 12:
                    long packedValue5 = ((PackedSize) obj).packedValue;
                    return new Vec2((int) (packedValue5 >> 32), (int) (packedValue5 & 4294967295L));
                case 13:
                    Vec2 vec25 = (Vec2) obj;
                    int iRound = Math.round(vec25.x);
                    if (iRound < 0) {
                        iRound = 0;
                    }
                    int iRound2 = Math.round(vec25.y);
                    return new PackedSize(((iRound2 >= 0 ? iRound2 : 0) & 4294967295L) | ((long) iRound << 32));
                case 14:
                    ResultHolder2 resultHolder2 = (ResultHolder2) obj;
                    float f = resultHolder2.left;
                    float f2 = resultHolder2.top;
                    float f3 = resultHolder2.right;
                    float f4 = resultHolder2.bottom;
                    return new Rect4(f, f2, f3, f4);
                case 15:
                    Rect4 rect4 = (Rect4) obj;
                    float f5 = rect4.left;
                    float f6 = rect4.top;
                    float f7 = rect4.right;
                    float f8 = rect4.bottom;
                    return new ResultHolder2(f5, f6, f7, f8);
                case 16:
                    return Float.valueOf(((AnimationValue) obj).value);
                case 18:
                    AuthResponse it = (AuthResponse) obj;
                    Checks.w(it, "authResponse");
                    UserInfo userInfo = it.getUserInfo();
                    if (userInfo == null) {
                        throw new RuntimeException("User info not available");
                    }
                    Long longOrNull = null;
                    try {
                        String expDate = userInfo.getExpDate();
                        if (expDate != null) {
                            longOrNull = StringUtils2.toLongOrNull(expDate);
                        }
                    } catch (Exception unused) {
                        Logs logs = Logger2.INSTANCE;
                        Object[] objArr = {"Failed to parse expiry date: " + userInfo.getExpDate()};
                        logs.error("XtreamClient", Arrays.copyOf(objArr, objArr.length));
                    }
                    String username = userInfo.getUsername();
                    String status = userInfo.getStatus();
                    boolean zE = Checks.e(userInfo.isTrial(), "1");
                    String maxConnections = userInfo.getMaxConnections();
                    Integer iIntValue = maxConnections != null ? StringUtils2.toIntOrNull(maxConnections) : null;
                    int iIntValue2 = iIntValue == null ? 1 : iIntValue.intValue();
                    String activeCons = userInfo.getActiveCons();
                    Integer iIntValue3 = activeCons != null ? StringUtils2.toIntOrNull(activeCons) : null;
                    int iIntValue4 = iIntValue3 == null ? 0 : iIntValue3.intValue();
                    String createdAt = userInfo.getCreatedAt();
                    return new Account2(username, status, longOrNull, zE, iIntValue2, iIntValue4, createdAt != null ? StringUtils2.toLongOrNull(createdAt) : null);
            }
            throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
