package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable: every field is written with the object, so adding a field of a non-serializable
 * type would break serialization.
 */
public class Notis implements Serializable{


    public Date fechafin;
    public Date fechainicio;
    public String horainicio;
    public String horafin;
    /**
     * Boxed Boolean: null until set, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean activa;
    public String objectId;
    public String tipoID;
    public String desc;
    public String tipo;
    public String descMeet;
    public String getDescMeet(){    return   descMeet;   }
    public void setDescMeet(String nameC){   descMeet=nameC;
    }

    //getter
    public Date getFechaFin() {
        return fechafin;
    }
    public Date getFechaInicio() {
        return fechainicio;
    }
    public String getHoraInicio() {
        return horainicio;
    }
    public String getHoraFin() {
        return horafin;
    }
    public Boolean getActiva() {
        return activa;
    }
    public String getOid(){ return objectId; }
    /**
     * The owner id is stored in tipoID, not in a field of its own.
     */
    public String getPropietarioId() {
        return tipoID;
    }
    public String getDesc() {
        return desc;
    }
    public String getTipo() {
        return tipo;
    }

    /**
     * Writes objectId, the same field setObjectId writes.
     */
    public void setOID(String nameC){
        objectId=nameC;
    }
    public void setFechaFin(Date nameC){
        fechafin=nameC;
    }
    public void setFechaInicio(Date nameC){
        fechainicio=nameC;
    }
    public void setHoraInicio(String nameC){
        horainicio=nameC;
    }
    public void setHoraFin(String nameC){
        horafin=nameC;
    }
    public void setActiva(Boolean nameC){
        activa=nameC;
    }
    public void setObjectId(String nameC){
        objectId=nameC;
    }
    public void setPropietarioId(String nameC){
        tipoID=nameC;
    }
    public void setDesc(String nameC){
        desc=nameC;
    }
    public void setTipo(String nameC){
        tipo=nameC;
    }


}
