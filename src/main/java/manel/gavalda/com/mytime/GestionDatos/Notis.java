/*
 * Holds one record's start and end dates, start and end times, an active flag, identifiers and
 * descriptions as a serializable value object. Every field is public, so callers can read or write
 * it directly or through the paired accessors, which only get or set the field.
 */
package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

public class Notis implements Serializable{


    public Date fechafin;
    public Date fechainicio;
    public String horainicio;
    public String horafin;
    /**
     * Boxed Boolean, so the flag stays null until setActiva is called.
     */
    public Boolean activa;
    public String objectId;
    public String tipoID;
    public String desc;
    public String tipo;
    public String descMeet;
    public String getDescMeet(){    return   descMeet;   }
    public void setDescMeet(String valor){   descMeet=valor;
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
    /**
     * setOID and setObjectId both write this same objectId field, so either setter changes what
     * getOid returns.
     */
    public String getOid(){ return objectId; }
    /**
     * getPropietarioId and setPropietarioId read and write tipoID; there is no separate owner
     * field.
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

    public void setOID(String valor){
        objectId=valor;
    }
    public void setFechaFin(Date valor){
        fechafin=valor;
    }
    public void setFechaInicio(Date valor){
        fechainicio=valor;
    }
    public void setHoraInicio(String valor){
        horainicio=valor;
    }
    public void setHoraFin(String valor){
        horafin=valor;
    }
    public void setActiva(Boolean valor){
        activa=valor;
    }
    public void setObjectId(String valor){
        objectId=valor;
    }
    public void setPropietarioId(String valor){
        tipoID=valor;
    }
    public void setDesc(String valor){
        desc=valor;
    }
    public void setTipo(String valor){
        tipo=valor;
    }


}
